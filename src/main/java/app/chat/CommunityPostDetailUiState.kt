/*
 * Holds the immutable state of a community post detail screen: loading flags, community and post
 * content, writer data, dialog states, and pending events and errors. The permission flags in the
 * body are computed from the constructor values, so each copy() recomputes them.
 */
package app.chat

import network.community.model.PostType
import app.model.ProfileBadge
import community.Grade
import dialog.CleanCampaignDialogState as CleanCampaignCommentDialogState
import dialog.DeleteCommentDialogState as CommentDialogState
import dialog.RepeatReportUserBlockDialogState
import popup.NoReportConfirmDialog
import popup.ReportConfirmDialogState
import dialog.ReportCommentDialogState as ReportDialogState
import app.time.DateTime
import app.community.detail.PostArgs

/**
 * Only communityId, postId and fromHome must be supplied. Every other field starts empty, idle or
 * Guest until loading fills it in.
 */
data class CommunityPostDetailUiState(
    val communityId: String,
    val postId: String,
    val fromHome: Boolean,
    val isCommunityInfoInit: Boolean = false,
    val isCommunityInfoLoading: Boolean = false,
    val isPostDetailInit: Boolean = false,
    val isPostDetailLoading: Boolean = false,
    val isInviteJoinCommunity: Boolean = false,
    val communityName: String = "",
    val communityThumbnailUrl: String = "",
    val shareLink: String = "",
    val myGrade: Grade = Grade.Guest,
    val isNotice: Boolean = false,
    val title: String = "",
    val isPostCategoryChanging: Boolean = false,
    val postCategory: PostType = PostType.Chat,
    val writerId: String = "",
    val writerImageUrl: String = "",
    val writeLevelImageUrl: String = "",
    val writerProfileBadge: ProfileBadge = ProfileBadge(),
    val writerNickname: String = "",
    val writerGrade: Grade = Grade.Guest,
    val latestDateTime: DateTime = DateTime.DISTANT_PAST,
    val isMine: Boolean = false,
    val imageFrameRatio: Float = 1f,
    val images: List<Any> = emptyList(),
    val imageLargeThumbnails: List<Any> = emptyList(),
    val content: String = "",
    val isLiked: Boolean = false,
    val likeCount: Long = 0,
    val reportPostDialogState: ReportDialogState = ReportDialogState.Idle,
    val reportPostConfirmDialogState: ReportConfirmDialogState = NoReportConfirmDialog,
    val repeatReportPostUserBlockDialogState: RepeatReportUserBlockDialogState = RepeatReportUserBlockDialogState.Idle,
    val showPostCategoryModalBottomSheet: Boolean = false,
    val deletePostDialogState: PostArgs? = null,
    val deleteCommentDialogState: CommentDialogState = CommentDialogState.Idle,
    val reportCommentDialogState: ReportDialogState = ReportDialogState.Idle,
    val reportCommentConfirmDialogState: ReportConfirmDialogState = NoReportConfirmDialog,
    val repeatReportCommentUserBlockDialogState: RepeatReportUserBlockDialogState = RepeatReportUserBlockDialogState.Idle,
    val cleanCampaignCommentDialogState: CleanCampaignCommentDialogState = CleanCampaignCommentDialogState.Idle,
    val solroroAdminIds: Set<Any> = emptySet(),
    val events: List<Any> = emptyList(),
    val errors: List<Any> = emptyList(),
) {
    // Mirrors isMine and is fixed when the instance is built.
    val isOwnPost: Boolean = isMine
    // && binds tighter than ||, so the grade comparison only limits the SubManager case. Notices
    // and the viewer's own posts are never deletable here, and a Manager may delete any other
    // non-notice post.
    val canDeletePost: Boolean = !isNotice && !isMine && (myGrade == Grade.Manager || myGrade == Grade.SubManager && myGrade > writerGrade)
    // Unlike deletion, this allows the viewer's own posts and does not exclude notices.
    val canEditPost: Boolean = isMine || myGrade == Grade.Manager || myGrade == Grade.SubManager && myGrade > writerGrade
    // Reporting is open to any viewer of someone else's post except Managers and SubManagers,
    // including the default Guest.
    val canReport: Boolean = !isMine && myGrade != Grade.Manager && myGrade != Grade.SubManager
}
