package app.comment.detail

import popup.NetworkCommunityReply
import popup.ReportEvent

/**
 * Defaults start the report flow at NetworkCommunityReply for a non-parent comment.
 */
data class ReportReplyDialogState(
    val isParentComment: Boolean = false,
    val state: ReportEvent = NetworkCommunityReply
)
