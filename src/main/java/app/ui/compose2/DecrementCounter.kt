package app.ui.compose2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class DecrementCounter(
    private val counter: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The current page is passed to animateScrollToPage unchanged.
        val page = counter.currentPage
        counter.animateScrollToPage(page)
    }
}
