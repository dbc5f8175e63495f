package app.comment.detail

import popup.NetworkCommunityReplySerializer as ConfirmEvent
import popup.NoRepeatReportDialog as FetchPointsContinuation

/**
 * Defaults start the confirm flow at FetchPointsContinuation for a non-parent comment.
 */
data class ReportConfirmReplyDialogState(
    val isParentComment: Boolean = false,
    val state: ConfirmEvent = FetchPointsContinuation
)
