/*
 * Deletes a reply on the server, then in one state update drops it from replies, hides the delete
 * dialog and emits ReplyDeletedEvent; failures go to handleError.
 */
package app.comment.detail

import kotlinx.coroutines.flow.update
import popup.HideDeleteReply

internal suspend fun CommentViewModel.removeReply(replyId: String) {
    dataSource.deleteReply(voteId, commentId, replyId).fold(
        onSuccess = {
            _state.update {
                it.copy(
                    replies = it.replies.filterNot { reply -> reply.id == replyId },
                    deleteReplyDialogState = HideDeleteReply,
                    event = ReplyDeletedEvent,
                )
            }
        },
        onFailure = { handleError(it) }
    )
}
