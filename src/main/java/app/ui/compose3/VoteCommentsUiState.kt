package app.ui.compose3

import popup.CleanCampaignCommentDialogState
import popup.CommentArgs as CommentDialogState
import popup.NetworkCommunityReplySerializer as RepeatReportDialogState
import popup.ReportConfirmDialogState
import reporting.ReportDialogState

/**
 * event holds at most one pending one-shot event, and NoEvent when idle. addError appends to
 * errors, and solroroAdminIds is empty until loaded.
 */
data class VoteCommentsUiState(
    val backgroundColor: String,
    val title: String,
    val inputText: String,
    val isCommentSending: Boolean,
    val cleanCampaignCommentDialogState: CleanCampaignCommentDialogState,
    val showBanWordDialog: Boolean,
    val deleteCommentDialogState: CommentDialogState,
    val reportDialogState: ReportDialogState,
    val reportContentConfirmDialogState: ReportConfirmDialogState,
    val repeatReportUserBlockDialogState: RepeatReportDialogState,
    val solroroAdminIds: Set<String>,
    val event: MarkerInterface,
    val errors: List<Throwable>,
)
