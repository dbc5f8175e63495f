package app.goodsmain

import androidx.paging.compose.LazyPagingItems

/**
 * Every kind calls target.refresh(), so kind has no effect.
 */
class ClearActionLambda(val target: LazyPagingItems<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> target.refresh()
        1 -> target.refresh()
        2 -> target.refresh()
        else -> target.refresh()
    }
}
