package app.ui.compose2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits for the given time, then moves the pager on by one page.
@OptIn(ExperimentalFoundationApi::class)
suspend fun forwardingCollector(scope: CoroutineScope, withWindowAdAwaited: Long, source: PagerState) {
    // Cancelling the caller during this delay skips the page move.
    delay(withWindowAdAwaited)
    // The move runs in a new child of scope, so it can finish after this function returns.
    scope.launch(Dispatchers.Default) {
        refreshCollector(source)
    }
}
