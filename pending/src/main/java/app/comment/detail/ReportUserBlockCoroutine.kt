package app.comment.detail

import kotlinx.coroutines.flow.update
import popup.NoCommentDialog

/**
 * Success closes the report dialog and emits UserReported in one update.
 */
internal suspend fun CommentViewModel.reportUserBlock(userId: String) {
    dataSource.refreshVote(voteId, userId).fold(
        onSuccess = { state.update { it.copy(reportDialog = NoCommentDialog, event = UserReported) } },
        onFailure = { handleError(it) }
    )
}
