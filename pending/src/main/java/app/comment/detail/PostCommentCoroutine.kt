package app.comment.detail

import app.model.SelectedItem
import app.pagecache.VoteRepository
import kotlinx.coroutines.flow.update
import popup.NoUser
import popup.ShowRepeatReportUserBlock
import popup.ShowUser

internal suspend fun CommentViewModel.postComment(
    parentCommentId: String, type: SelectedItem, id: String,
    mentionUserId: String, mentionUserNickname: String,
) {
    // dataSource must also be a VoteRepository, or this cast throws ClassCastException.
    val repository = dataSource as VoteRepository
    repository.isVoteAllowed(type, voteId, parentCommentId, id)
        .onFailure { handleError(it) }
        .onSuccess { isVoteAllowed ->
            _state.update {
                it.copy(
                    reportConfirmReplyDialogState = ReportConfirmReplyDialogState(
                        isParentComment = true,
                        state = ShowRepeatReportUserBlock(
                            showUser = if (isVoteAllowed) ShowUser(mentionUserId, mentionUserNickname) else NoUser
                        ),
                    ),
                )
            }
            // The report sheet closes only on success, and only after the dialog state is set.
            dismissSheet()
        }
}
