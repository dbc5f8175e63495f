package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun ClearEventAfterDelay(
    listState: LazyListState,
    viewModel: VoteCommentsViewModel,
    uiState: State<VoteCommentsUiState>
) {
    // Only CommentAdded is cleared here. ShowEventToast leaves it set so the reload scroll can
    // still see it.
    if (uiState.value.event !is CommentAdded) return
    // Give the list a moment to show the new comment before jumping to the top
    delay(100.milliseconds)
    listState.scrollToItem(0)
    viewModel.clearEvent()
}
