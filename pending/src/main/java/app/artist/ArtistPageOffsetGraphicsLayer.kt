/*
 * Selects one page-transition effect by switchWay, interpolates a value from this page's scroll
 * offset, and writes it into the graphics layer on each invocation.
 */
package app.artist

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import app.pager.PagerStateHolder
import app.pager.pageOffset
import kotlin.math.absoluteValue

/**
 * 根据页面滚动偏移应用不同类别的图形层效果，统一处理各切换方式的视觉变换。
 */
class ArtistPageOffsetGraphicsLayer(
    private val pagerState: PagerStateHolder,
    private val pageIndex: Int,
    private val switchWay: Int,
) : (GraphicsLayerScope) -> Unit {
    /**
     * 按切换方式分发到具体的图形层效果。
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Any switchWay above 3, or any negative value, reaches the last branch, where a centered
        // page gives 0f and a page one away gives 1f.
        when (switchWay) {
            // The offset keeps its sign here: 0 gives 0f and 1 gives 15f, while -1 makes the
            // fraction 2, so the result extrapolates to -15f.
            0 -> graphicsLayer.g(lerp(15f, 0f, 1f - pagerState.pageOffset(pageIndex).coerceIn(-1f, 1f)))
            1 -> graphicsLayer.k(lerp(0.7f, 1f, 1f - pagerState.pageOffset(pageIndex).absoluteValue.coerceIn(0f, 1f)))
            2 -> graphicsLayer.x(lerp(40f, 0f, 1f - pagerState.pageOffset(pageIndex).coerceIn(-1f, 1f)))
            3 -> {
                // 同一个值同时写入两个维度
                val scale = lerp(0.9f, 1f, 1f - pagerState.pageOffset(pageIndex).absoluteValue.coerceIn(0f, 1f))
                graphicsLayer.j(scale)
                graphicsLayer.k(scale)
            }
            else -> graphicsLayer.a(lerp(1f, 0f, 1f - pagerState.pageOffset(pageIndex).absoluteValue.coerceIn(0f, 1f)))
        }
    }
}
