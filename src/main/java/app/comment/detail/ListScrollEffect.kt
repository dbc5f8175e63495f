/*
 * After a comment is posted, scrolls to the last reply and clears the event. With 3 replies after
 * the parent row, index 3 is the last one.
 */
package app.comment.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal suspend fun listScrollEffect(
    listState: LazyListState,
    viewModel: CommentViewModel,
    state: State<VoteRepliesUiState>,
) {
    if (state.value.event is CommentPostedEvent) {
        listState.animateScrollToItem(state.value.replies.size)
        viewModel.resetPending()
    }
}
