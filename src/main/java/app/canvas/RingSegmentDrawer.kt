/*
 * Builds a draw callback that splits a full circle into equal wedges, colouring the highlighted
 * index specially and the rest by parity.
 */
package app.canvas

import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.Palette as ColorPalette

/**
 * 圆环绘制器，使用 drawArc 逐个绘制扇形。
 *
 * @param sectionCount 总扇区数量。
 * @param highlightedSectionIndex 需要高亮显示的扇区索引。
 */
fun RingSegmentDrawer(
    sectionCount: Int, highlightedSectionIndex: Int
): (DrawScope) -> Unit {
    return { drawScope ->
        val sweepAngle = 360f / sectionCount

        for (index in 0 until sectionCount) {
            // With 4 sections each sweep is 90 degrees, so wedges start at 0, 90, 180 and 270; a
            // zero or negative count draws nothing.
            val startAngle = index * sweepAngle
            val color = when (index) {
                highlightedSectionIndex -> ColorPalette.highlight // 选中项使用高亮色
                else -> when (index % 2) {           // 奇偶交替配色
                    0 -> ColorPalette.evenSegment
                    else -> ColorPalette.oddSegment
                }
            }

            drawScope.drawArc(color, startAngle, sweepAngle, true)
        }
    }
}
