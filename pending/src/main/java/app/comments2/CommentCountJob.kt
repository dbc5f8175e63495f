/*
 * Waits 100 ms, then scrolls to index replies.size, which is the last reply because the parent
 * comment occupies index 0.
 */
package app.comments2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

suspend fun commentCountJob(listState: LazyListState, commentsState: State<CommunityPostRepliesUiState>) {
    delay(100.milliseconds)
    listState.scrollToItem(commentsState.value.replies.size)
}
