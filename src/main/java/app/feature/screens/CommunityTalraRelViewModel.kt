package app.feature.screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import community.RegionInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import timber.log.Timber
import talrarel.CommunityTalraRelNavRoute
import routing.parseRouteArgs
import app.community.mapping.CommunityRepository

class CommunityTalraRelViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository
) : ViewModel() {
    /**
     * Read once from the navigation route arguments when the view model is created.
     */
    val communityId = savedStateHandle.parseRouteArgs<CommunityTalraRelNavRoute>().communityId

    /**
     * Single mutable source of screen state; composables and coroutines change it through update.
     */
    val uiState = MutableStateFlow(
        CommunityTalraRelUiState(
            communityId = communityId,
            initialImageIndex = 0,
            filterType = RegionInfo.Latest,
            showFilterTypeModalBottomSheet = false,
            events = emptyList(),
            errors = emptyList()
        )
    )

    /**
     * Read-only view of uiState that feeds the shared flow below.
     */
    val mutableUiStateFlow = uiState.asStateFlow()

    /**
     * Built from the read-only state flow and shared with viewModelScope as its scope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiStateFlow = mutableUiStateFlow.map { it.filterType }.distinctUntilChanged()
        .transformLatest { emitAll(repository.getTalraRelPostsPagingFlow(communityId, it)) }
        .cachedIn(viewModelScope)

    /**
     * A post's tap: finds where the post stands, then queues its detail; a failed
     * look-up is an error and the detail opens at the first post.
     */
    fun onPostClick(postId: String, imageIndex: Int) {
        viewModelScope.launch {
            val result = repository.getPostIndex(communityId, postId).onFailure { error ->
                Timber.e(error)
                if (error !is CancellationException) uiState.update { it.copy(errors = it.errors + error) }
            }
            val index = result.getOrDefault(0)
            uiState.update { it.copy(events = it.events + NavigateToTalraRelDetail(communityId, postId, index, imageIndex)) }
        }
    }

    fun consumeEvent() = uiState.update { it.copy(events = it.events.drop(1)) }

    fun consumeError() = uiState.update { it.copy(errors = it.errors.drop(1)) }

    /** The list's filter row: shows the filter sheet. */
    fun showFilterTypeModalBottomSheet() = uiState.update { it.copy(showFilterTypeModalBottomSheet = true) }

    fun hideFilterTypeModalBottomSheet() = uiState.update { it.copy(showFilterTypeModalBottomSheet = false) }

    /** The sheet's choice: the list's pages load again in that order. */
    fun updateFilterType(filterType: RegionInfo) = uiState.update { it.copy(filterType = filterType) }

    /** The detail's pager moved to the post at [position]: the list scrolls there when it shows again. */
    fun updatePosition(position: Int) {
        uiState.update { it.copy(initialImageIndex = position) }
    }
}
