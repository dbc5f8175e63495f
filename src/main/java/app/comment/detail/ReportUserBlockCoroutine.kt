package app.comment.detail

import kotlinx.coroutines.flow.update

/**
 * The repeat-report dialog's block (users/{id}/reject): success closes that dialog and emits UserReported in one update.
 */
internal suspend fun CommentViewModel.reportUserBlock(userId: String) {
    tracker.blockUser(userId).fold(
        onSuccess = { _state.update { it.copy(reportConfirmReplyDialogState = ReportConfirmReplyDialogState(), event = UserReported) } },
        onFailure = { handleError(it) }
    )
}
