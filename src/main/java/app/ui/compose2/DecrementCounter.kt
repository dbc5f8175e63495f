package app.ui.compose2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class DecrementCounter(
    private val counter: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The page before the current one is passed to animateScrollToPage.
        val page = counter.currentPage
        counter.animateScrollToPage(page - 1)
    }
}
