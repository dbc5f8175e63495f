/*
 * Immutable snapshot of the community main screen, covering community info, photo previews,
 * category tabs, notices, attendance, writing and join flags, dialogs, queued events and errors.
 * Every field except communityId has a default, so a fresh state needs only the id, and later
 * states come from copies. Info, photo post images and notices each have their own Init and
 * Loading flags. The two derived properties combine those flags once, when each instance is built.
 */
package app.community

import app.community2.PostCategory as CategoryTab
import app.community.CommunityAction as ScreenEvent
import dialog.CleanCampaignDialogState as CleanCampaignPostDialogState
import network.community.model.NetworkCommunityAttendanceMoodType as AttendanceMoodType
import community.CommunityAttendance
import community.Grade
import app.time.DateTime
import app.community2.CommunityPhotos as PhotoPostInfo
import app.community2.CommunityPostItem as PostInfo
import torrevel.PostCategoryTab as CommunityTabCategoryItemUiState

/**
 * The default tabs hold one entry per CategoryTab, and only All is paired with true, which matches
 * the default selectedCategoryTab of All. latestActionDateTime defaults to epoch millisecond 0.
 */
data class CommunityMainUiState(
    // community-info
    val communityId: String,
    // information
    val isInfoInit: Boolean = false,
    val isInfoLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isJoined: Boolean = false,
    val shareLink: String = "",
    val isContentBlocked: Boolean = false,
    val myGrade: Grade = Grade.Guest,
    // default information
    val name: String = "",
    val mainImageUrl: String = "",
    val thumbnailUrl: String = "",
    val isMember: Boolean = false,
    val memberCount: Long = 0,
    val postCount: Long = 0,
    val enabledManagement: Boolean = false,
    val hasNewWaitingMember: Boolean = false,
    val latestActionDateTime: DateTime = DateTime.fromEpochMilliseconds(0),
    val isOfficial: Boolean = false,
    val isInviteJoin: Boolean = false,
    // image preview
    val isPhotoPostImagesInit: Boolean = false,
    val isPhotoPostImagesLoading: Boolean = false,
    val photoPostImages: List<PhotoPostInfo> = emptyList(),
    val tabRowPositionState: TabPositionState = TabPositionState(),
    // categories
    val tabs: List<CommunityTabCategoryItemUiState> = CategoryTab.entries.map { CommunityTabCategoryItemUiState(it, it == CategoryTab.All) },
    val selectedCategoryTab: CategoryTab = CategoryTab.All,
    // notice
    val isNoticesInit: Boolean = false,
    val isNoticesLoading: Boolean = false,
    val noticePosts: List<PostInfo> = emptyList(),
    // attendance
    val selectedAttendanceMoodType: AttendanceMoodType = AttendanceMoodType.Positive,
    val enabledAttendance: Boolean = false,
    val isAttendanceRequesting: Boolean = false,
    val showAlreadyAttendedDialog: Boolean = false,
    val myAttendance: CommunityAttendance? = null,
    val totalAttendanceCount: Long = 0,
    val isAttendanceRankingRequesting: Boolean = false,
    val communityAttendanceRankingDialogState: AttendanceRankingDialogState = AttendanceRankingDialogHidden,
    // writing
    val enabledWriting: Boolean = false,
    val enabledJoin: Boolean = false,
    val waitingForJoin: Boolean = false,
    val cleanCampaignPostDialogState: CleanCampaignPostDialogState = CleanCampaignPostDialogState.Idle,
    val showJoinCommunityDialog: Boolean = false,
    val isCancelRequesting: Boolean = false,
    val solroroAdminIds: Set<String> = emptySet(),
    val events: List<ScreenEvent> = emptyList(),
    val errorDialog: app.dialog.ErrorDialogState? = null,
    val errors: List<Throwable> = emptyList(),
) {
    // Since && binds tighter than ||, this reads as (blocked and info loaded) or (info, photos and
    // notices all loaded). For example, blocked content with only isInfoInit true gives true,
    // while unblocked content with notices not yet loaded gives false. The loading flags play no
    // part here.
    val isCommunityReadable: Boolean =
        isContentBlocked && isInfoInit ||
            isInfoInit && isPhotoPostImagesInit && isNoticesInit

    // True while any of the three sections is still fetching; isRefreshing is left out.
    val isContentLoading: Boolean =
        isInfoLoading ||
            isPhotoPostImagesLoading ||
            isNoticesLoading
}
