/*
 * Reports one reply. On success it removes the reply from the shown list and opens the report
 * confirmation, which offers to block the writer only when the data source's result is true.
 */
package app.comment.detail

import app.model.ReportReason as SelectedItem
import kotlinx.coroutines.flow.update
import popup.ReportIdle as NoUser
import popup.ShowRepeatReportUserBlock
import popup.ShowUser

internal suspend fun CommentViewModel.deleteComment(
    parentCommentId: String,
    type: SelectedItem, id: String,
    mentionUserId: String, mentionUserNickname: String,
) {
    // report passes the reply ID, reason, detail, writer ID and nickname, in that order. A failure
    // only reaches handleError and leaves the reasons dialog open.
    dataSource.reportReply(voteId, parentCommentId, type, id)
        .onFailure { handleError(it) }
        .onSuccess { isVoteAllowed ->
            _state.update { state ->
                state.copy(replies = state.replies.filter { it.id != parentCommentId })
            }
            _state.update {
                it.copy(
                    reportConfirmReplyDialogState = ReportConfirmReplyDialogState(
                        isParentComment = false,
                        state = ShowRepeatReportUserBlock(
                            if (isVoteAllowed) ShowUser(mentionUserId, mentionUserNickname) else NoUser
                        ),
                    ),
                )
            }
            dismissSheet()
        }
}
