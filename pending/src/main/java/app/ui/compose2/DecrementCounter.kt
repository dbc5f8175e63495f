package app.ui.compose2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class DecrementCounter(
    private val counter: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value from i() is passed to g() unchanged.
        val page = counter.i()
        counter.g(page)
    }
}
