/*
 * Computes one graphics-layer property of a pager page. It derives a fraction from
 * ComponentsKt.pageOffset for the captured pagerState and page, then passes start, stop and that
 * fraction to MathUtils.lerp. Variant picks the property and whether the offset's sign is kept,
 * and invoke only forwards to update.
 */
package app.evneren.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.ui.compose2.InfiniteListHolder
import app.ui.math.MathUtils
import app.ui5.ComponentsKt
import kotlin.jvm.internal.Lambda

/**
 * Graphics layer block that interpolates one layer property between [start] and [stop]
 * from the page's offset; [variant] selects the property.
 */
class GraphicsLayerUpdater(
    val pagerState: InfiniteListHolder?,
    val page: Int,
    val start: Float,
    val stop: Float,
    val variant: Int,
) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {

    fun update(scope: GraphicsLayerScope) {
        val stop = this.stop
        val start = this.start
        val page = this.page
        val pagerState = this.pagerState
        when (variant) {
            // The absolute offset is clamped to 0..1, so the fraction is 1 at offset 0 and 0 once
            // the offset reaches 1 or more. Offset -0.25 gives 0.75.
            0 -> scope.e_4 = MathUtils.lerp(
                start, stop,
                1.0f - ComponentsKt.coerceIn(Math.abs(ComponentsKt.pageOffset(pagerState, page)), 0.0f, 1.0f)
            )
            // The signed offset is clamped to -1..1, so the fraction spans 0 to 2. Offset 0.5
            // gives 0.5, and offset -0.5 gives 1.5.
            1 -> scope.l = MathUtils.lerp(
                start, stop,
                1.0f - ComponentsKt.coerceIn(ComponentsKt.pageOffset(pagerState, page), -1.0f, 1.0f)
            )
            2 -> scope.d = MathUtils.lerp(
                start, stop,
                1.0f - ComponentsKt.coerceIn(Math.abs(ComponentsKt.pageOffset(pagerState, page)), 0.0f, 1.0f)
            )
            else -> scope.f = MathUtils.lerp(
                start, stop,
                1.0f - ComponentsKt.coerceIn(ComponentsKt.pageOffset(pagerState, page), -1.0f, 1.0f)
            )
        }
    }

    override fun invoke(scope: GraphicsLayerScope) {
        update(scope)
    }
}
