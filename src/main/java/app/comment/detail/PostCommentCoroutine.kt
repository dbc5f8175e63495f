/*
 * Reports the parent comment. On success it opens the report confirmation marked as the parent's,
 * offering to block the writer only when the result is true, then closes the reasons dialog.
 * Unlike the reply report, nothing is removed from the list, and on failure only handleError runs.
 */
package app.comment.detail

import app.model.ReportReason as SelectedItem
import kotlinx.coroutines.flow.update
import popup.ReportIdle as NoUser
import popup.ShowRepeatReportUserBlock
import popup.ShowUser

internal suspend fun CommentViewModel.postComment(
    parentCommentId: String, type: SelectedItem, id: String,
    mentionUserId: String, mentionUserNickname: String,
) {
    dataSource.reportReply(voteId, parentCommentId, type, id)
        .onFailure { handleError(it) }
        .onSuccess { isVoteAllowed ->
            _state.update {
                it.copy(
                    reportConfirmReplyDialogState = ReportConfirmReplyDialogState(
                        isParentComment = true,
                        state = ShowRepeatReportUserBlock(
                            if (isVoteAllowed) ShowUser(mentionUserId, mentionUserNickname) else NoUser
                        ),
                    ),
                )
            }
            dismissSheet()
        }
}
