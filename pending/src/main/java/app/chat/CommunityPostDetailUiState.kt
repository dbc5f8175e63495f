package app.chat

import app.model.PostType
import app.model.ProfileBadge
import community.Grade
import popup.CleanCampaignCommentDialogState
import popup.CommentDialogState
import popup.RepeatReportUserBlockDialogState
import popup.ReportConfirmDialogState
import popup.ReportDialogState
import zo.DateTime
import app.community.detail.PostArgs

/**
 * The flags below are set in the constructor, so every copy() recomputes them from the fields it
 * is given.
 */
data class CommunityPostDetailUiState(
    val communityId: String,
    val postId: String,
    val fromHome: Boolean,
    val isCommunityInfoInit: Boolean,
    val isCommunityInfoLoading: Boolean,
    val isPostDetailInit: Boolean,
    val isPostDetailLoading: Boolean,
    val isInviteJoinCommunity: Boolean,
    val communityName: String,
    val communityThumbnailUrl: String,
    val shareLink: String,
    val myGrade: Grade,
    val isNotice: Boolean,
    val title: String,
    val isPostCategoryChanging: Boolean,
    val postCategory: PostType,
    val writerId: String,
    val writerImageUrl: String,
    val writeLevelImageUrl: String,
    val writerProfileBadge: ProfileBadge,
    val writerNickname: String,
    val writerGrade: Grade,
    val latestDateTime: DateTime,
    val isMine: Boolean,
    val imageFrameRatio: Float,
    val images: List<Any>,
    val imageLargeThumbnails: List<Any>,
    val content: String,
    val isLiked: Boolean,
    val likeCount: Long,
    val reportPostDialogState: ReportDialogState,
    val reportPostConfirmDialogState: ReportConfirmDialogState,
    val repeatReportPostUserBlockDialogState: RepeatReportUserBlockDialogState,
    val showPostCategoryModalBottomSheet: Boolean,
    val deletePostDialogState: PostArgs,
    val deleteCommentDialogState: CommentDialogState,
    val reportCommentDialogState: ReportDialogState,
    val reportCommentConfirmDialogState: ReportConfirmDialogState,
    val repeatReportCommentUserBlockDialogState: RepeatReportUserBlockDialogState,
    val cleanCampaignCommentDialogState: CleanCampaignCommentDialogState,
    val solroroAdminIds: Set<Any>,
    val events: List<Any>,
    val errors: List<Any>,
) {
    val isOwnPost: Boolean = isMine
    // && binds tighter than ||, so a Manager may delete any writer's post, but a SubManager only
    // one whose writer ranks below. Notices and own posts are never deletable here.
    val canDeletePost: Boolean = !isNotice && !isMine && (myGrade == Grade.Manager || myGrade == Grade.SubManager && myGrade > writerGrade)
    // Unlike deletion, editing is allowed on notices and on own posts.
    val canEditPost: Boolean = isMine || myGrade == Grade.Manager || myGrade == Grade.SubManager && myGrade > writerGrade
    // Managers and SubManagers never see the report option, whoever wrote the post.
    val canReport: Boolean = !isMine && myGrade != Grade.Manager && myGrade != Grade.SubManager
}
