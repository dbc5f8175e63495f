/*
 * Places placeable at zero offsets in a way picked by kind; any other kind shifts it by the halved
 * difference of p.a and p.b.
 */
package app.alrolio.ui

import app.compose.ui.w0_2
import app.compose.ui.x0_2

class LayoutLambda(
    @JvmField val placeable: x0_2?,
    @JvmField val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(scope: Any) {
        val placementScope = scope as w0_2
        when (kind) {
            0 -> {
                placeable?.let {
                    placementScope.d(it, 0, 0, 0f)
                }
            }

            1 -> w0_2.e(placementScope, placeable, 0, 0)
            2 -> w0_2.g(placementScope, placeable, 0, 0)
            else -> {
                // Requires a non-null placeable; p.a = 100 and p.b = 40 give halves 50 and 20, so
                // the offsets are -30 and 30.
                val p = placeable!!
                val halfWidth = p.a / 2
                val halfHeight = p.b / 2
                // Keeps the placeable centered when its width and height are swapped.
                placementScope.d(p, -(halfWidth - halfHeight), -(halfHeight - halfWidth), 0f)
            }
        }
    }
}
