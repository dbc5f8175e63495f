/*
 * Stores the pager state and surface styling values and forwards them unchanged to
 * InfiniteLoopPager when render is called inside a composition.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui5.InfiniteLoopPager

class SurfaceContent(
    private val pagerState: InfiniteListState,
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val tonalElevation: Float,
    private val shadowElevation: Float,
    private val borderWidth: Float,
    private val shape: Shape?,
) {
    @Composable
    fun render() {
        // Arguments are positional, so reordering the fields changes what InfiniteLoopPager
        // receives.
        InfiniteLoopPager(
            pagerState, modifier, containerColor, contentColor, tonalElevation,
            shadowElevation, borderWidth, shape,
        )
    }
}
