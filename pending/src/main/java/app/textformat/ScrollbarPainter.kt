/*
 * Paints the thumb precomputed by ScrollbarDrawer, using its position, size, color and thickness.
 * It does this only when the content counted as large.
 */
package app.textformat

import c1.e_2
import c1.f_2
import z0.c_2

class ScrollbarPainter(
    private val isLargeContent: Boolean,
    private val position: Long,
    private val size: Long,
    private val alpha: () -> Any?,
    private val color: Long,
    private val thickness: Float,
) : (f_2) -> Unit {
    override fun invoke(p1: f_2) {
        if (isLargeContent) {
            val topLeft = c_2.h(position, size)
            // Alpha is read at each paint, so alpha changes show without rebuilding the geometry.
            // A value that is not a Number throws ClassCastException.
            val alphaFloat = (alpha.invoke() as Number).toFloat()
            e_2.g(p1, color, position, topLeft, thickness, null, alphaFloat, 416)
        }
    }
}
