package app.comments2

import community.CommunityComment
import community.CommunityReply
import community.Grade
import popup.CleanCampaignCommentDialogState
import popup.CommentDialogState
import popup.DeleteReplyDialogState
import popup.ReportConfirmDialogState
import popup.ReportDialogState
import popup.UserBlockDialogState

/**
 * Screen state for one parent comment and its replies. It is immutable, so every change goes
 * through copy. The parent comment and the replies each have their own delete, report,
 * report-confirm and repeat-report block dialog states. Updates append to the events and errors
 * lists.
 */
data class CommunityPostRepliesUiState(
    val isInit: Boolean,
    val communityId: String,
    val postId: String,
    val myGrade: Grade,

    val isRefreshing: Boolean,
    val communityThumbnailUrl: String,
    val communityName: String,
    val parentComment: CommunityComment,
    val mentionUserId: String,
    val mentionUserNickname: String,
    val replies: List<CommunityReply>,
    val inputText: String,
    val isReplySending: Boolean,
    val deleteCommentDialogState: CommentDialogState,
    val reportCommentDialogState: ReportDialogState,
    val reportCommentConfirmDialogState: ReportConfirmDialogState,
    val repeatReportCommentUserBlockDialogState: UserBlockDialogState,
    val deleteReplyDialogState: DeleteReplyDialogState,
    val reportReplyDialogState: ReportDialogState,
    val reportReplyConfirmDialogState: ReportConfirmDialogState,
    val repeatReportReplyUserBlockDialogState: UserBlockDialogState,
    val cleanCampaignCommentDialogState: CleanCampaignCommentDialogState,
    val showBanWordDialog: Boolean,
    val solroroAdminIds: Set<String>,
    val events: List<CommentScreenEvent>,
    val errors: List<Throwable>
)
