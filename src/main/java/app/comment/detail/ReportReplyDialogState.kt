package app.comment.detail

import reporting.ReportDialogHidden as NetworkCommunityReply
import reporting.ReportDialogState as ReportEvent

/**
 * Defaults start the report flow at NetworkCommunityReply for a non-parent comment.
 */
data class ReportReplyDialogState(
    val isParentComment: Boolean = false,
    val state: ReportEvent = NetworkCommunityReply
)
