package app.community.ui

import app.model.ReportReason
import network.model.ReportType
import kotlin.coroutines.cancellation.CancellationException
import app.error.ApiError as ServiceException

internal suspend fun submitCommunityReport(
    viewModel: CommunityViewModel,
    commentId: Long,
    reportReason: String,
    reportReasonType: ReportReason,
    onServiceError: () -> Unit,
    onSuccess: () -> Unit,
) {
    // onSuccess gets nothing from the result. ServiceException goes to onServiceError, cancellation
    // is rethrown, and every other failure goes to viewModel.reportError.
    runCatching { viewModel.userApi.reportUser(commentId.toString(), reportReason, ReportType.valueOf(reportReasonType.name)) }
        .onSuccess { _ ->
            onSuccess()
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
            if (error is ServiceException) {
                onServiceError.invoke()
            } else {
                viewModel.reportError(error)
            }
        }
}
