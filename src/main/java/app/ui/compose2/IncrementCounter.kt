package app.ui.compose2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class IncrementCounter(
    private val counter: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One above the current page; no upper bound is applied here.
        val page = counter.currentPage + 1
        counter.animateScrollToPage(page)
    }
}
