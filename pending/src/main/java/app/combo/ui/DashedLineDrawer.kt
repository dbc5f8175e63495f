/*
 * Draws a horizontal dashed line across the vertical middle of the drawing area in color, with a
 * filled triangle at each end in lineColor. Offsets are packed into Longs by hand, with x in the
 * high 32 bits and y in the low 32, the same layout the size value uses.
 */
package app.combo.ui

import android.graphics.DashPathEffect
import app.api2.MiscHelpers
import drawing.DrawScope
import graphics.PathEffectWrapper
import graphics.PathFactory

class DashedLineDrawer(
    val color: Long,
    val lineColor: Long
) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {


        val drawScope = v as DrawScope
        // Dashes are 3dp drawn and 5dp skipped, converted to pixels for the current density.
        val pathEffect = PathEffectWrapper(
            DashPathEffect(
                floatArrayOf(
                    drawScope.toPx(3f),
                    drawScope.toPx(5f)
                ),
                0f
            )
        )

        val strokeWidth = drawScope.toPx(1f)
        val size = drawScope.size
        // The low 32 bits of size hold the height as float bits. For example, a 200x40 area gives
        // 40 here, so the line sits at y = 20 and runs from x = 0 to x = 200.
        val toFloat = Float.fromBits((size and 0xffffffffL).toInt())
        val left = 0f.toRawBits().toLong().shl(32)
        val right = ((toFloat / 2f).toRawBits().toLong().and(0xffffffffL))

        val vector = left.or(right)
        val toFloat1 = Float.fromBits((size shr 32).toInt())
        val toFloat2 = Float.fromBits((size and 0xffffffffL).toInt())
        val gap = toFloat2 / 2f
        val intBitsToFloat = toFloat1.toRawBits().toLong()
        val floatToRawIntBits =
            gap.let { it1 -> it1.toRawBits().toLong().and(0xFFFFFFFFL) }

        val vector1 = intBitsToFloat.shl(32).or(floatToRawIntBits)

        MiscHelpers.drawLineDefaults(
            drawScope, color, vector, vector1, strokeWidth, 1,
            pathEffect,
            448
        )

        // Arrow head at the right end of the line
        val path = PathFactory.create()
        val pad = drawScope.toPx(6f)
        // Each triangle's apex lies 6dp inside its edge, and its 14dp base lies on the edge,
        // spanning 7dp above and below the line.
        val start = toFloat1 - pad

        path.moveTo(start, gap)
        path.lineTo(toFloat1, gap + drawScope.toPx(7f))
        path.lineTo(toFloat1, gap - drawScope.toPx(7f))

        MiscHelpers.drawImageRectDefaults(
            drawScope, path, lineColor, 0f, null, 60
        )
        // Arrow head at the left end of the line
        val path1 = PathFactory.create()
        val startX = drawScope.toPx(6f) + 0f
        val y = (toFloat2) / 2f
        path1.moveTo(startX, y)
        path1.lineTo(0f, y + drawScope.toPx(7f))
        path1.lineTo(0f, y - drawScope.toPx(7f))

        MiscHelpers.drawImageRectDefaults(
            drawScope,
            path1,
            lineColor,
            0f,
            null,
            60
        )
        return Unit
    }
}
