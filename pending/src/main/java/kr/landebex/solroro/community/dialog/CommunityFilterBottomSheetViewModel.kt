/*
 * Turns the repository's community policy flow into a StateFlow for a filter bottom sheet, which
 * shows a CommunityFilterUiState with all three values null until the repository first emits.
 */
package kr.landebex.solroro.community.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import filter.CommunityFilterUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import policy.CommunityPolicyRepository

@HiltViewModel
class CommunityFilterBottomSheetViewModel @Inject constructor(
    policyRepository: CommunityPolicyRepository,
) : ViewModel() {
    /**
     * WhileSubscribed with no timeout stops the upstream as soon as the last collector leaves and
     * restarts it on the next subscription, while the StateFlow keeps its last value.
     */
    val uiState: StateFlow<CommunityFilterUiState> =
        policyRepository.communityPolicies.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            CommunityFilterUiState(null, null, null),
        )
}
