package app.community

import category.CategoryTab
import category.ScreenEvent
import campaign.CleanCampaignPostDialogState
import community.AttendanceMoodType
import community.CommunityAttendance
import community.Grade
import datetime.DateTime

/**
 * Immutable snapshot of the community main screen. The two derived flags are computed in the
 * constructor, so every copy() recomputes them from the copied fields.
 */
data class CommunityMainUiState(
    // community-info
    val communityId: String,
    // information
    val isInfoInit: Boolean,
    val isInfoLoading: Boolean,
    val isJoined: Boolean,
    val shareLink: String,
    val isContentBlocked: Boolean,
    val myGrade: Grade,
    // default information
    val name: String,
    val mainImageUrl: String,
    val thumbnailUrl: String,
    val isMember: Boolean,
    val memberCount: Long,
    val postCount: Long,
    val enabledManagement: Boolean,
    val hasNewWaitingMember: Boolean,
    val latestActionDateTime: DateTime,
    val isOfficial: Boolean,
    val isInviteJoin: Boolean,
    // image preview
    val isPhotoPostImagesInit: Boolean,
    val isPhotoPostImagesLoading: Boolean,
    val photoPostImages: List<PhotoPostInfo>,
    val tabRowPositionState: TabPositionState,
    // categories
    val tabs: List<CommunityTabCategoryItemUiState>,
    val selectedCategoryTab: CategoryTab,
    // notice
    val isNoticesInit: Boolean,
    val isNoticesLoading: Boolean,
    val noticePosts: List<PostInfo>,
    // attendance
    val selectedAttendanceMoodType: AttendanceMoodType,
    val enabledAttendance: Boolean,
    val isAttendanceRequesting: Boolean,
    val showAlreadyAttendedDialog: Boolean,
    val myAttendance: CommunityAttendance?,
    val totalAttendanceCount: Long,
    val isAttendanceRankingRequesting: Boolean,
    val communityAttendanceRankingDialogState: AttendanceRankingDialogState,
    // writing
    val enabledWriting: Boolean,
    val enabledJoin: Boolean,
    val waitingForJoin: Boolean,
    val cleanCampaignPostDialogState: CleanCampaignPostDialogState,
    val showJoinCommunityDialog: Boolean,
    val isCancelRequesting: Boolean,
    val solroroAdminIds: Set<String>,
    val events: List<ScreenEvent>,
    val errors: List<Throwable>,
) {
    // && binds tighter than ||. Blocked content is readable once info is loaded. Otherwise info,
    // photo post images and notices must all be loaded, since the later sections render from them.
    val isCommunityReadable: Boolean =
        isContentBlocked && isInfoInit ||
            isInfoInit && isPhotoPostImagesInit && isNoticesInit

    // True while any one of the three sections is still loading.
    val isContentLoading: Boolean =
        isInfoLoading ||
            isPhotoPostImagesLoading ||
            isNoticesLoading
}
