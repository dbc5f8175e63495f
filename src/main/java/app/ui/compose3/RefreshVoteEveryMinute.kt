package app.ui.compose3

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

suspend fun RefreshVoteEveryMinute(
    pagingItems: LazyPagingItems<*>
) {
    // Reloads the comments once a minute until the coroutine is cancelled
    while (true) {
        // The first reload comes a full minute after start, not immediately.
        delay(1.minutes)
        pagingItems.refresh()
    }
}
