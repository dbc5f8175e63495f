package app.comments2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Deletes a reply; on success closes its dialog and drops it from the shown replies. */
internal fun CommentViewModel.deleteReplyTask(replyId: String): suspend CoroutineScope.() -> Unit = {
    val result = communityRepository.deleteComment(replyId)
    result.exceptionOrNull()?.let { handleError(it) }
    if (result.isSuccess) {
        dismissDeleteReplyDialog()
        // Drops every reply with this id. When none matches, the list is left unchanged.
        mutableUiState.update { state -> state.copy(replies = state.replies.filter { it.id != replyId }) }
        // The deleted id may be the parent comment's own
        if (replyId == uiState.value.parentComment.id) {
            // This is the same event that deleting the parent comment posts. It is appended after
            // any pending events.
            mutableUiState.update { it.copy(events = it.events + ParentCommentDeleted) }
        }
    }
}
