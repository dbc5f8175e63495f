/*
 * When invoked with a scope that it ignores, runs one of two actions on target, chosen by index,
 * and then calls onDone.
 */
package app.ui.compose2

class ActionRunner(
    private val target: y0.e_2,
    private val onDone: () -> Unit,
    private val index: Int
) : (d0.s0_2) -> Unit {
    override fun invoke(scope: d0.s0_2) {
        when (index) {
            0 -> {
                v.x1_2.e(target)
                onDone()
            }

            else -> {
                (target as y0.f_2).b(6)
                onDone()
            }
        }
    }
}
