package app.feature.screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch4.ScopedFlow
import app.dispatch4.SuspendBlockRunner
import app.flow.shareInScope
import community.RegionInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import talrarel.CommunityTalraRelNavRoute
import navigation.parseRouteArgs
import repository.CommunityRepository
import app.flow6.w_2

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
    val uiStateFlow = shareInScope(
        w_2.D(w_2.n(ScopedFlow(mutableUiStateFlow, 21)), SuspendBlockRunner(null, this, 14)),
        viewModelScope
    )
}
