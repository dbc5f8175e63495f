package app.comment.detail

import popup.NetworkCommunityReplySerializer as ConfirmEvent
import popup.NoRepeatReportDialog

/**
 * Defaults start the confirm flow at NoRepeatReportDialog for a non-parent comment.
 */
data class ReportConfirmReplyDialogState(
    val isParentComment: Boolean = false,
    val state: ConfirmEvent = NoRepeatReportDialog
)
