package app.comments2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Deletes the parent comment; on success closes its dialog and posts [ParentCommentDeleted]. */
internal fun CommentViewModel.deleteCommentTask(commentId: String): suspend CoroutineScope.() -> Unit = {
    val result = communityRepository.deleteComment(commentId)
    result.exceptionOrNull()?.let { handleError(it) }
    if (result.isSuccess) {
        dismissDeleteCommentDialog()
        // Appended, not replaced, so unhandled events stay queued. update retries on a concurrent
        // change, so no append is lost.
        mutableUiState.update { it.copy(events = it.events + ParentCommentDeleted) }
    }
}
