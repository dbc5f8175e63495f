/*
 * Tracks the repeat-report dialog's target kind and action step, starting at ReportIdle.
 */
package app.comment.detail

import popup.ActionEvent
import popup.ReportIdle

data class RepeatReportUserBlockReplyDialogState(
    val isParentComment: Boolean = false,
    val state: ActionEvent = ReportIdle
)
