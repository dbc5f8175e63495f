/*
 * Fills a constraint-sized box with a pattern that scrolls down. It sizes a grid one cell larger
 * than fits each way and picks a random quarter turn per cell. It then hands the same angles to
 * two Canvas layers that DotGridDrawer draws. One infinite transition drives both layers' Y
 * translation from 0 to the box height, and the upper copy starts one box height above, so the
 * pair moves as one continuous band.
 */
package app.ad.banner

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.home.ui.withLayerClip

/**
 * BoxWithConstraints content: two stacked grids of randomly turned painter copies that scroll down endlessly.
 */
internal class WheelLayoutContent(private val columnWidth: Dp, private val rowHeight: Dp, private val painter: Painter) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            val height = constraints.maxHeight
            // The +1 covers a partial cell at the edge. For example, 360dp wide with 40dp columns
            // gives 10 columns, and 200dp high with 40dp rows gives 6 rows, so 60 angles.
            val columnCount = (maxWidth / columnWidth).toInt() + 1; val rowCount = (maxHeight / rowHeight).toInt() + 1
            // Keyed on the counts, so the angles are drawn again whenever the grid size changes.
            val angles = remember(columnCount, rowCount) {
                val count = columnCount * rowCount
                val list = ArrayList<Float>(count)
                for (i in 0 until count) {
                    list.add(listOf(0.0f, 90.0f, 180.0f, 270.0f).random())
                }
                list
            }
            val transition = rememberInfiniteTransition("Infinite Transition")
            // Animates in pixels from 0 to maxHeight. The duration grows with the row count, so 6
            // rows take 6000 ms per pass and the scroll speed depends on both height and row
            // count.
            val offset = transition.animateFloat(0f, height.toFloat(), infiniteRepeatable(tween(rowCount * 1000, 0, LinearEasing)), "Offset")
            // The layer block is remembered per offset State, so it is built once, and its read of
            // offset.value happens in the layer step on each frame.
            val upperLayer = remember(offset) { GraphicsLayerBlock(offset, 0) }
            // The upper copy sits one box height above the lower one. When the offset reaches the
            // height, it lands where the lower copy began, and since both share the same angles,
            // the restart at 0 shows the same picture.
            Canvas(withLayerClip(Modifier.offset(y = -maxHeight).matchParentSize().graphicsLayer(upperLayer)), remember(columnCount, rowCount, angles, painter) { DotGridDrawer(columnWidth, rowHeight, columnCount, rowCount, angles, painter) })
            val lowerLayer = remember(offset) { GraphicsLayerBlock(offset, 1) }
            Canvas(withLayerClip(Modifier.matchParentSize().graphicsLayer(lowerLayer)), remember(columnCount, rowCount, angles, painter) { DotGridDrawer(columnWidth, rowHeight, columnCount, rowCount, angles, painter) })
        }
    }
}
