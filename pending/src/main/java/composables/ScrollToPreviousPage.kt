/*
 * Counterpart of the forward block: it animates the pager one page back, and the target is worked
 * out from the page that is current when the coroutine starts, not when the click happened.
 */
package composables

import app.ui.compose2.InfiniteListState
import kotlinx.coroutines.CoroutineScope

class ScrollToPreviousPage(
    private val scrollState: InfiniteListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = scrollState
        val pagerState = state.layoutInfo
        val target = pagerState.currentPage - 1
        pagerState.animateScrollToPage(target)
    }
}
