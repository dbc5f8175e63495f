package popup

/** The vote comments' clean-campaign notice and report confirmation (app.ui.compose3.VoteCommentsUiState); each starts hidden. */
interface CleanCampaignCommentDialogState

interface ReportConfirmDialogState

data object NoCleanCampaignCommentDialog : CleanCampaignCommentDialogState

data object NoReportConfirmDialog : ReportConfirmDialogState

/** No comment's delete dialog is shown. */
data object NoCommentDialog : CommentArgs

/** The repeat-report block dialog is hidden. */
data object NoRepeatReportDialog : NetworkCommunityReplySerializer
