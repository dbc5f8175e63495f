package app.comments2

import community.CommunityComment
import community.CommunityReply
import community.Grade
import dialog.CleanCampaignDialogState as CleanCampaignCommentDialogState
import dialog.DeleteCommentDialogState as CommentDialogState
import popup.DeleteReplyDialogState
import popup.NoReportConfirmDialog
import popup.ReportConfirmDialogState
import dialog.ReportCommentDialogState as ReportDialogState
import dialog.RepeatReportUserBlockDialogState as UserBlockDialogState

/**
 * Screen state for one parent comment and its replies. It is immutable, so every change goes
 * through copy. The parent comment and the replies each have their own delete, report,
 * report-confirm and repeat-report block dialog states. Updates append to the events and errors
 * lists.
 */
data class CommunityPostRepliesUiState(
    val isInit: Boolean = false,
    val communityId: String,
    val postId: String,
    val myGrade: Grade = Grade.Guest,

    val isRefreshing: Boolean = false,
    val communityThumbnailUrl: String = "",
    val communityName: String = "",
    val parentComment: CommunityComment = CommunityComment(),
    val mentionUserId: String = "",
    val mentionUserNickname: String = "",
    val replies: List<CommunityReply> = emptyList(),
    val inputText: String = "",
    val isReplySending: Boolean = false,
    val deleteCommentDialogState: CommentDialogState = CommentDialogState.Idle,
    val reportCommentDialogState: ReportDialogState = ReportDialogState.Idle,
    val reportCommentConfirmDialogState: ReportConfirmDialogState = NoReportConfirmDialog,
    val repeatReportCommentUserBlockDialogState: UserBlockDialogState = UserBlockDialogState.Idle,
    val deleteReplyDialogState: DeleteReplyDialogState? = null,
    val reportReplyDialogState: ReportDialogState = ReportDialogState.Idle,
    val reportReplyConfirmDialogState: ReportConfirmDialogState = NoReportConfirmDialog,
    val repeatReportReplyUserBlockDialogState: UserBlockDialogState = UserBlockDialogState.Idle,
    val cleanCampaignCommentDialogState: CleanCampaignCommentDialogState = CleanCampaignCommentDialogState.Idle,
    val showBanWordDialog: Boolean = false,
    val solroroAdminIds: Set<String> = emptySet(),
    val events: List<CommentScreenEvent> = emptyList(),
    val errors: List<Throwable> = emptyList(),
)

/** An event of the replies screen, handled one at a time (CommentActionHandler). */
interface CommentScreenEvent

/** A guest's reply: only members write. */
data object RequireLoginEvent : CommentScreenEvent

/** A waiting member's reply: the join is still under review. */
data object RequireJoinEvent : CommentScreenEvent

/** A reply was sent. */
data object CommentAddedEvent : CommentScreenEvent

/** A like of one's own reply, refused. */
data object OwnPostLikeEvent : CommentScreenEvent

/** The comment itself is deleted: a toast, then the screen leaves. */
data object ParentCommentDeleted : CommentScreenEvent

/** A reply is deleted (toast reply_deleted). */
data object ReplyDeletedEvent : CommentScreenEvent

/** The comment's writer is blocked: the screen leaves, with no toast. */
data object ReplyCancelEvent : CommentScreenEvent
