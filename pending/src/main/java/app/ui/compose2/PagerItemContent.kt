/*
 * Renders one pager page by calling the stored content lambda with the holder and the page index
 * mapped through InfiniteListState.wrapIndex.
 */
package app.ui.compose2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class PagerItemContent(
    private val mode: Int,
    private val content: @Composable (InfiniteListHolder, Int) -> Unit,
    private val state: InfiniteListHolder,
    private val itemProvider: InfiniteListState,
) {
    // Mode 0 serves a horizontal pager, any other mode a vertical one.
    @Composable
    fun renderPage(scope: PagerScope, index: Int) {
        // Both branches make the same call.
        when (mode) {
            0 -> content(state, itemProvider.wrapIndex(index))
            else -> content(state, itemProvider.wrapIndex(index))
        }
    }
}
