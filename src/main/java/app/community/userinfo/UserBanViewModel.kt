/*
 * Holds the state of a community user's info sheet as a single StateFlow. The user and community
 * ids are read once from the navigation route. loadUserInfo fills in the profile, while the block
 * and report flows open dialogs, call UserApi, and on success hide the dialog and set follow-up
 * state. All failures pass through onCollectError into the errors list, which the UI clears one
 * error at a time with errorHandled. closeEvent works as a one-shot signal that the UI must reset
 * with closeEventHandled.
 */
package app.community.userinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community2.CommunityMemberActivity
import app.community2.CommunityMemberProfile
import app.model.ReportReason
import community.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.model.ReportType
import reporting.ReportDialogHidden
import reporting.ReportDialogShown
import java.util.concurrent.CancellationException
import timber.log.Timber
import userinfo.BlockDialogHidden
import userinfo.BlockDialogShown
import userinfo.ExitDialogHidden
import userinfo.ExitDialogShown

class UserBanViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: app.community3.CommunityRepositoryImpl,
    private val remote: app.api2.UserApi
) : ViewModel() {

    val userId: String

    val communityId: String

    /**
     * Both fields are set before _uiState is built, because its initial state needs communityId.
     */
    init {
        val route = app.compose.util.parseRouteArgs(
            savedStateHandle,
            app.community.ui5.UserInfoNavRoute::class
        )
        userId = route.userId
        communityId = route.communityId
    }

    internal val _uiState = MutableStateFlow(
        app.community.userinfo.UserInfoUiState(communityId = communityId)
    )

    val uiState: StateFlow<app.community.userinfo.UserInfoUiState> = _uiState.asStateFlow()

    /** The user as the server has them in the route's community (communities/{id}/members/{userId}). */
    fun loadUserInfo() {
        viewModelScope.launch {
            // Ids that do not parse as numbers become -1. For example, a communityId of "abc"
            // still sends a request for community -1.
            repository.fetchGroupInfo(communityId.toLongOrNull() ?: -1L, userId.toLongOrNull() ?: -1L)
                .onFailure { onCollectError(this@UserBanViewModel, it) }
                .onSuccess { profile ->
                    val userInfo = profile.toUserInfo(communityId)
                    // A withdrawn user leaves the sheet disabled, since isEnabled is the negation
                    // of isWithdrawn.
                    _uiState.update { it.copy(userInfo = userInfo, isEnabled = !userInfo.isWithdrawn) }
                }
        }
    }

    fun onUserBlockClick() = _uiState.update { it.copy(blockDialog = BlockDialogShown(userId)) }

    /**
     * This only hides the block dialog, exactly as dismissDialog does. It does not touch the
     * report or exit dialogs.
     */
    fun userBlockDialogShown() = dismissDialog()

    /** The block (users/{id}/reject); once the server has it, the sheet closes. */
    fun blockUser(show: BlockDialogShown) {
        viewModelScope.launch {
            // runCatching also catches cancellation when the scope ends, and onCollectError keeps
            // such exceptions out of errors.
            runCatching { remote.rejectUser(show.userId) }
                .onFailure { onCollectError(this@UserBanViewModel, it) }
                .onSuccess { _uiState.update { it.copy(blockDialog = BlockDialogHidden, closeEvent = Unit) } }
        }
    }

    /**
     * The nickname is taken from the current state, so before loadUserInfo succeeds it is whatever
     * the initial UserInfoUiState holds.
     */
    fun onReportClick() = _uiState.update { it.copy(reportDialog = ReportDialogShown(userId, it.userInfo.nickname)) }

    fun reportDialogShown() = _uiState.update { it.copy(reportDialog = ReportDialogHidden) }

    /** The report (users/{id}/report); once the server has it, the notice shows and the report is told on the sheet. */
    fun reportUser(dialog: ReportDialogShown, reason: ReportReason, detail: String) {
        viewModelScope.launch {
            // valueOf throws IllegalArgumentException when ReportReason has a name with no
            // matching ReportType. Because that happens inside runCatching, it ends up in errors
            // like a network failure.
            runCatching { remote.reportUser(dialog.targetId, detail, ReportType.valueOf(reason.name)) }
                .onFailure { onCollectError(this@UserBanViewModel, it) }
                .onSuccess {
                    _uiState.update {
                        // isReported is set locally, without fetching the profile again.
                        it.copy(reportDialog = ReportDialogHidden, exitDialog = ExitDialogShown, userInfo = it.userInfo.copy(isReported = true))
                    }
                }
        }
    }

    fun exitDialogShown() = _uiState.update { it.copy(exitDialog = ExitDialogHidden) }

    fun closeEventHandled() = _uiState.update { it.copy(closeEvent = null) }

    /**
     * Subtracting from a List removes only the first equal element, so a duplicate of the same
     * error stays until it is handled again.
     */
    fun errorHandled(error: Throwable) = _uiState.update { it.copy(errors = it.errors - error) }

    fun dismissDialog() {
        _uiState.update {
            it.copy(blockDialog = BlockDialogHidden)
        }
    }

    companion object {
        internal fun onCollectError(
            viewModelInstance: UserBanViewModel,
            error: Throwable
        ) {
            Timber.d(error)
            // Every error is logged, but cancellation is not added to errors, so leaving the
            // screen shows no error.
            if (error !is CancellationException) {
                viewModelInstance._uiState.update {
                    it.copy(errors = it.errors + error)
                }
            }
        }
    }
}

/** The sheet's user from a member's profile: their activity in the community [communityId]. */
private fun CommunityMemberProfile.toUserInfo(communityId: String): UserInfo {
    // Activities are matched by comparing their id's string form to communityId. When none
    // matches, hasCommunityActivity is false and the post, reply and like counts are 0.
    val activity = (communities as List<*>).filterIsInstance<CommunityMemberActivity>().firstOrNull { it.id.toString() == communityId }
    // Nullable image URLs and names become empty strings, while ids are converted to strings.
    return UserInfo(
        id = member.userId.toString(), joinDateTime = member.joinTime, isMine = member.mine, nickname = member.nickName,
        thumbnailImageUrl = member.thumbnailUrl.orEmpty(), levelImageUrl = member.levelImage.orEmpty(), countryName = member.countryName.orEmpty(),
        favoriteArtistName = member.celebName.orEmpty(), totalVoteCount = member.galnenorCount, isReported = member.hasReport,
        isWithdrawn = member.isWithdrawn, hasCommunityActivity = activity != null,
        totalPostCount = activity?.postTotalCount ?: 0, totalReplyCount = activity?.replyTotalCount ?: 0, totalLikeCount = activity?.likeTotalCount ?: 0,
    )
}
