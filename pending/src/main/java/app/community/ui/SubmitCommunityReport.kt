package app.community.ui

import app.exception.ServiceException
import app.model.ReportReason

private suspend fun submitCommunityReport(
    viewModel: CommunityViewModel,
    commentId: Long,
    reportReason: String,
    reportReasonType: ReportReason,
    onServiceError: () -> Unit,
    onSuccess: () -> Unit,
) {
    // onSuccess gets nothing from the result. ServiceException goes to onServiceError, and every
    // other failure goes to viewModel.reportError.
    viewModel.communityRepository.submitComment(commentId, reportReason, reportReasonType)
        .onSuccess { _ ->
            onSuccess()
        }
        .onFailure { error ->
            if (error is ServiceException) {
                onServiceError.invoke()
            } else {
                viewModel.reportError(error)
            }
        }
}
