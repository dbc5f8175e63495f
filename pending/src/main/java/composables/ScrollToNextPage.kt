/*
 * Suspend block, passed as a launch body, that animates the list's pager one page forward.
 */
package composables

import app.ui.compose2.InfiniteListState
import kotlinx.coroutines.CoroutineScope

class ScrollToNextPage(
    private val scrollState: InfiniteListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = scrollState
        val pagerState = state.layoutInfo
        // currentPage is read when the coroutine runs, so each of several quick launches adds one
        // to whatever page is current at that moment.
        val nextPageIndex = pagerState.currentPage + 1
        pagerState.animateScrollToPage(nextPageIndex)
    }
}
