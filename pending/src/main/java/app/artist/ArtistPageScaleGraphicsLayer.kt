/*
 * Interpolates between startScale and endScale by how far this page is from centered, then writes
 * the result to the layer. The offset is taken absolute and clamped, so scrolling either way gives
 * the same value.
 */
package app.artist

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import app.pager.PagerStateHolder
import app.pager.pageOffset
import kotlin.math.absoluteValue

/**
 * 根据页面滚动偏移在起止值之间插值并写入图形层。
 */
class ArtistPageScaleGraphicsLayer(
    private val pagerState: PagerStateHolder,
    private val pageIndex: Int,
    private val startScale: Float,
    private val endScale: Float,
) : (GraphicsLayerScope) -> Unit {
    /**
     * 根据当前偏移计算缩放因子并写入图形层。
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val pageOffset = pagerState.pageOffset(pageIndex)
        val clampedPageOffset = pageOffset.absoluteValue.coerceIn(0f, 1f)
        // An offset of 0 gives endScale, 0.5 gives the midpoint, and 1 or more gives startScale.
        val scaleFactor = 1 - clampedPageOffset
        graphicsLayer.a(lerp(startScale, endScale, scaleFactor))
    }
}
