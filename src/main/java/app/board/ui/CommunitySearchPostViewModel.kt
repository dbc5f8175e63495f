package app.board.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.artist.CommunityRepository
import app.community.searchpost.CommunitySearchPostNavRoute
import app.community2.CommunityPostItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import routing.parseRouteArgs

/**
 * The other version's community post search over the route's community (app/di3 ViewModelFactories kind 2; its members
 * as its compiled callers use them: app/dispatch2 ReferenceDispatcher kinds 8-10, app/dispatch4 SuspendBlockRunner kind 1
 * and SwitchingCollector kind 6, app/board/ui RefreshEffect, AddToSetEffect, EventCollectEffect, ErrorHandlerEffect).
 * An empty keyword shows the community's popular posts; any other lists the
 * posts holding it, a page at a time.
 */
class CommunitySearchPostViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository,
) : ViewModel() {
    private val route = savedStateHandle.parseRouteArgs<CommunitySearchPostNavRoute>()
    val communityId: String = route.communityId

    val readonlyUiState = MutableStateFlow(CommunitySearchPostUiState(communityId = communityId, myGrade = route.myGrade))
    val uiState = readonlyUiState.asStateFlow()

    /** The posts holding the keyword; none while it is empty. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResults: Flow<PagingData<CommunityPostItem>> = readonlyUiState
        .map { it.keyword }
        .distinctUntilChanged()
        .flatMapLatest { keyword -> if (keyword.isEmpty()) flowOf(PagingData.empty()) else repository.searchCommunityPosts(communityId, keyword) }
        .cachedIn(viewModelScope)

    /** Loads the community's popular posts and the service managers' ids again. */
    fun refreshData() {
        if (readonlyUiState.value.isLoading) return
        readonlyUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            runCatching { repository.fetchAdminIds() }
                .onSuccess { ids -> readonlyUiState.update { it.copy(adminIds = ids) } }
            repository.fetchCommunityPopularPosts(communityId)
                .onSuccess { posts -> readonlyUiState.update { it.copy(popularPosts = posts) } }
                .onFailure { e -> readonlyUiState.update { it.copy(errors = it.errors + e) } }
            readonlyUiState.update { it.copy(isLoading = false) }
        }
    }

    fun updateKeyword(keyword: String) = readonlyUiState.update { it.copy(keyword = keyword) }

    /** A writer's profile, unless the writer is one of the service's managers. */
    fun showUserInfo(userId: String) {
        if (userId in readonlyUiState.value.adminIds) return
        readonlyUiState.update { it.copy(events = it.events + ShowUserInfo(userId, communityId)) }
    }

    /** A post found deleted leaves the popular posts. */
    fun removePost(postId: String) = readonlyUiState.update { state -> state.copy(popularPosts = state.popularPosts.filter { it.id.toString() != postId }) }

    fun dismissFirstEvent() = readonlyUiState.update { it.copy(events = it.events.drop(1)) }

    fun dismissFirstError() = readonlyUiState.update { it.copy(errors = it.errors.drop(1)) }
}
