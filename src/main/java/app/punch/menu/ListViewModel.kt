package app.punch.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model3.NoProfileBadge
import app.punch.PunchRepository
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** The crowdfunding menu (PunchMenuNavRoute): the user's profile and the count of orders whose receipt can be confirmed. */
class ListViewModel(holder: PunchRepository, dataSourceRef: FavoriteArtistRepository) : ViewModel() {
    // The state starts with empty strings, no badge and a zero count until a flow emits.
    val stateFlow = MutableStateFlow(PunchMenuUiState("", "", NoProfileBadge, "", 0L))
    val uiState: StateFlow<PunchMenuUiState> = stateFlow.asStateFlow()

    init {
        // This flow writes only the count (AnimateEffect), and the second flow writes only the first four fields (ListCollector).
        holder.userProfile
            .onEach { punchStatus -> stateFlow.update { it.copy(newUpdateOrderCount = punchStatus.canOrderConfirmCount) } }
            .launchIn(viewModelScope)
        dataSourceRef.cachedPublicProfiles
            .onEach { userProfile ->
                stateFlow.update {
                    it.copy(imageUrl = userProfile.profileThumbnailUrl, levelImageUrl = userProfile.levelImageUrl, badge = userProfile.profileBadge, nickname = userProfile.nickname)
                }
            }
            .launchIn(viewModelScope)
    }
}
