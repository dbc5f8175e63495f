package app.actions

import app.ui.compose6.x1_2
import y0.e_2
import y0.f_2

/**
 * Acts on [target] and then runs [next]. Case 0 calls `b(6)` on the target. Every
 * other case passes the target to `x1_2.e`.
 */
class ChainedActionLambda(
    val target: e_2,
    val next: () -> Unit,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> (target as f_2).b(6)
            else -> x1_2.e(target)
        }
        // next runs only after the target action returns; an exception there skips it.
        next()
    }
}
