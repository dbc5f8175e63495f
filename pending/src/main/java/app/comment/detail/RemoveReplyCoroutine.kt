package app.comment.detail

import kotlinx.coroutines.flow.update
import popup.NoDeleteDialog

internal suspend fun CommentViewModel.removeReply(replyId: String) {
    dataSource.refreshCandidate(voteId, candidateId, replyId).fold(
        onSuccess = {
            state.update {
                // One update drops the reply locally, closes the delete dialog and emits
                // ReplyRemoved, without reloading the list.
                it.copy(
                    replies = it.replies.filterNot { reply -> reply.id == replyId },
                    deleteDialog = NoDeleteDialog,
                    event = ReplyRemoved,
                )
            }
        },
        onFailure = { handleError(it) }
    )
}
