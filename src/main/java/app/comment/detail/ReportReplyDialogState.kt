package app.comment.detail

import reporting.ReportDialogHidden
import reporting.ReportDialogState as ReportEvent

/**
 * Defaults start the report flow at ReportDialogHidden for a non-parent comment.
 */
data class ReportReplyDialogState(
    val isParentComment: Boolean = false,
    val state: ReportEvent = ReportDialogHidden
)
