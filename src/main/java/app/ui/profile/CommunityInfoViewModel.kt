/*
 * Keeps the screen's state in a MutableStateFlow and starts its two actions as coroutines in
 * viewModelScope: refresh runs LoadCommunityInfo and onManagerClick runs CheckMembership. Both
 * helpers get this view model, write straight to uiState and read repository and communityId,
 * which is why those members are public.
 */
package app.ui.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.CommunityRepository
import ids.ZeroIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.destination as parseRouteArgs
import community.info.navigation.CommunityInfoNavRoute

class CommunityInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository
) : ViewModel() {
    /**
     * Read once from the navigation route arguments when the view model is built; every fetch and
     * ShowUserInfo event uses this value.
     */
    val communityId: String = savedStateHandle.parseRouteArgs(CommunityInfoNavRoute::class).communityId

    val uiState = MutableStateFlow(
        CommunityInfoUiState(
            communityId = communityId,
            isInit = false,
            isRefreshing = false,
            isManager = false,
            mainImageUrl = "",
            thumbnailImageUrl = "",
            communityName = "",
            createDateTime = ZeroIds.zeroId,
            description = "",
            tags = listOf(),
            managerName = "",
            managerImageUrl = "",
            subManagerCount = 0,
            managerId = "",
            memberCount = 0,
            postCount = 0,
            commentCount = 0,
            likeCount = 0,
            isMember = false,
            event = NoAction,
            errors = listOf()
        )
    )

    /**
     * Read-only view for observers; writes go through uiState.update in the helpers.
     */
    val state = uiState.asStateFlow()

    /** Loads the community's info (the screen's first load and its pull to refresh). */
    fun refresh() {
        // Each call launches its own coroutine, so refreshes can overlap; all of them are
        // cancelled when the view model is cleared.
        viewModelScope.launch { LoadCommunityInfo(this@CommunityInfoViewModel).load() }
    }

    /** The manager's picture or name: opens their info unless the manager is one of the service's admins. */
    fun onManagerClick() {
        viewModelScope.launch { CheckMembership(this@CommunityInfoViewModel).check() }
    }
}
