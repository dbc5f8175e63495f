/*
 * Draws a horizontal dashed line through the vertical middle of the drawing area in borderColor,
 * then a filled triangle at each end in gridColor. Each triangle's flat side sits on the area's
 * edge and its tip points inward along the line.
 */
package app.feature.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

class DashedBorderDrawer(
    private val borderColor: androidx.compose.ui.graphics.Color,
    private val gridColor: androidx.compose.ui.graphics.Color,
) : kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.drawscope.DrawScope, kotlin.Unit> {
    override fun invoke(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        with(drawScope) {
            val dashLength = 3.dp.toPx()
            val gapLength = 5.dp.toPx()
            // The pattern repeats a 3dp dash followed by a 5dp gap, both converted to pixels for
            // the current density.
            val dashPathEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(
                floatArrayOf(dashLength, gapLength)
            )
            val strokeWidth = 1.dp.toPx()
            // The line runs the full width at half the height; with a 100 by 20 px area it goes
            // from (0, 10) to (100, 10).
            val centerY = drawScope.size.height / 2
            val start = Offset(0f, centerY)
            val end = Offset(drawScope.size.width, centerY)
            drawScope.drawLine(
                color = borderColor,
                start = start,
                end = end,
                strokeWidth = strokeWidth,
                pathEffect = dashPathEffect
            )

            // 👉 화살표 그리기
            val arrowLength = 6.dp.toPx()
            // arrowLength is each triangle's horizontal depth and arrowHeight its half-height, so
            // each triangle is 14dp tall and 6dp deep.
            val arrowHeight = 7.dp.toPx()

            // 🔶 Left Arrow
            val leftArrow = androidx.compose.ui.graphics.Path().apply {
                // The tip sits arrowLength in from the left edge and the two base corners sit on x
                // = 0; the path is left open and drawPath's default Fill style fills the triangle.
                moveTo(arrowLength, centerY)
                lineTo(0f, centerY + arrowHeight)
                lineTo(0f, centerY - arrowHeight)
            }

            // 🔶 Right Arrow
            val rightArrow = androidx.compose.ui.graphics.Path().apply {
                // Mirror of the left triangle: the base lies on the right edge and the tip points
                // left toward the centre.
                moveTo(drawScope.size.width - arrowLength, centerY)
                lineTo(drawScope.size.width, centerY + arrowHeight)
                lineTo(drawScope.size.width, centerY - arrowHeight)
            }

            // Draw Arrows
            drawScope.drawPath(
                path = rightArrow,
                color = gridColor
            )
            drawScope.drawPath(
                path = leftArrow,
                color = gridColor
            )
        }
    }
}
