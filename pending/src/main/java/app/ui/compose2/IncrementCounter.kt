package app.ui.compose2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class IncrementCounter(
    private val counter: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One above i()'s current value; no upper bound is applied here.
        val page = counter.i() + 1
        counter.g(page)
    }
}
