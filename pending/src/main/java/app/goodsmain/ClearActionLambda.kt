package app.goodsmain

import collect.Artist

/**
 * Every kind calls target.reload(), so kind has no effect.
 */
class ClearActionLambda(val target: Artist<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> target.reload()
        1 -> target.reload()
        2 -> target.reload()
        else -> target.reload()
    }
}
