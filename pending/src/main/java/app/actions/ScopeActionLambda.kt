package app.actions

import app.ui.s0_2
import app.ui.compose6.x1_2
import y0.e_2
import y0.f_2

/**
 * Receiver action on [target]. Cases 0, 1, 3, 6, 9, 10, 11 and 14 call `b(6)` on the
 * target. Every other case passes the target to `x1_2.e`.
 */
class ScopeActionLambda(
    val target: e_2,
    val caseIndex: Int,
) : (s0_2) -> Unit {
    override fun invoke(p1: s0_2) {
        when (caseIndex) {
            // These cases cast the target to f_2 and throw ClassCastException when it is not one.
            0, 1, 3, 6, 9, 10, 11, 14 -> (target as f_2).b(6)
            else -> x1_2.e(target)
        }
    }
}
