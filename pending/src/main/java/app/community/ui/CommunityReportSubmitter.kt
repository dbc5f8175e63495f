/*
 * Turns a chosen report reason into a coroutine on the view model's scope. That coroutine submits
 * the report for one comment id. Its error callback is built from the shared reason-callback
 * reference, and its success callback from the fragment manager and the report dialog.
 */
package app.community.ui

import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.community.MemberProfileDialog
import app.model.ReportReason
import app.payment.ui.getViewModelCoroutineScope
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

private fun MemberProfileDialog.communityReportSubmitter(
    commentId: Long,
    fragmentManager: FragmentManager,
    reportDialog: CommunityReportDialog,
    reportReasonCallback: Ref.ObjectRef<((reason: String, reasonType: ReportReason) -> Unit)?>,
): (reportReason: String, reportReasonType: ReportReason) -> Unit = { reportReason, reportReasonType ->
    viewModel.getViewModelCoroutineScope().launch {
        // Every call of the returned lambda launches its own coroutine, so choosing a reason twice
        // submits two reports.
        submitCommunityReport(
            viewModel = viewModel,
            commentId = commentId,
            reportReason = reportReason,
            reportReasonType = reportReasonType,
            onServiceError = reportErrorCallback(reportReasonCallback),
            onSuccess = reportSuccessCallback(fragmentManager, reportDialog),
        )
    }
}
