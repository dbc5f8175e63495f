package app.ui.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import er.CommunityRepository
import network.punch.constants.DateTimeDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import talrarel.parseRouteArgs
import community.info.navigation.CommunityInfoNavRoute

class CommunityInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository
) : ViewModel() {
    /**
     * Parsed once from the navigation route arguments when the view model is created.
     */
    val communityId: String = savedStateHandle.parseRouteArgs(CommunityInfoNavRoute::class).communityId

    /**
     * Placeholder values until LoadCommunityInfo succeeds and sets isInit. It stays mutable so the
     * helper classes can update it.
     */
    val uiState = MutableStateFlow(
        CommunityInfoUiState(
            communityId = communityId,
            isInit = false,
            isRefreshing = false,
            isManager = false,
            mainImageUrl = "",
            thumbnailImageUrl = "",
            communityName = "",
            createDateTime = DateTimeDefaults.ZERO,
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
     * Read-only view of uiState for collectors.
     */
    val state = uiState.asStateFlow()
}
