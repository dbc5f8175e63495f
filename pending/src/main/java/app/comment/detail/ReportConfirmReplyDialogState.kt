package app.comment.detail

import popup.ConfirmEvent
import popup.FetchPointsContinuation

/**
 * Defaults start the confirm flow at FetchPointsContinuation for a non-parent comment.
 */
data class ReportConfirmReplyDialogState(
    val isParentComment: Boolean = false,
    val state: ConfirmEvent = FetchPointsContinuation
)
