/*
 * Measures a single child at exactly the stored width and height, truncated to whole numbers. It
 * reports the child's measured size as the layout's size and places the child through a
 * ConstraintsLambda.
 */
package app.ui.compose5

import app.density.ConstraintsValue
import app.compose.ui.DensityScope
import app.animation.ConstraintsLambda

class SizedLayoutMeasure(
    private val width: Float,
    private val height: Float
) : (DensityScope, m2.k0_2, ConstraintsValue) -> Any? {

    override fun invoke(
        density: DensityScope,
        measurable: m2.k0_2,
        constraints: ConstraintsValue
    ): Any? {
        // toInt truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0, which passes the
        // check below.
        val w = width.toInt()
        val h = height.toInt()

        if (!(h >= 0 && w >= 0)) {
            n3.i_2.a("width and height must be >= 0")
        }

        // Measure the child with fixed constraints of this size
        val placeable = measurable.I(n3.b_2.h(w, w, h, h))
        val placedWidth = placeable.a
        val placedHeight = placeable.b
        val placement = ConstraintsLambda(placeable, 16)

        // Report the child's size and place it
        return density.layout(placedWidth, placedHeight, emptyMap(), placement)
    }
}
