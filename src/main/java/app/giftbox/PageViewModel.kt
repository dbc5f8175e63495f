package app.giftbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ItemRepository
import app.user.UserPreferencesRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.UserRepository
import timber.log.Timber

/**
 * The other version's gift box (GiftBoxNavRoute). The UI state
 * lives in `_state` and is read through `stateView`.
 */
class PageViewModel(
    val giftRepository: ItemRepository,
    val giftBadgeRepository: UserPreferencesRepository,
    val gameInfoManager: UserRepository,
) : ViewModel() {
    val _state = MutableStateFlow(GiftBoxUiState(false, emptyList(), emptyList(), false, false, emptyList()))
    val stateView: StateFlow<GiftBoxUiState> = _state.asStateFlow()

    init {
        // The stored new-gift flag becomes the title's badge.
        giftRepository.enabledFlag.onEach { hasNew -> _state.update { it.copy(hasNewBadge = hasNew) } }.launchIn(viewModelScope)
    }

    fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        // Cancellation is logged but never added to the error list.
        if (throwable is CancellationException) return
        _state.update { it.copy(errors = it.errors + throwable) }
    }

    /**
     * User rewards and gifts load on every call. The gift box load starts only when isGiftLoading is false at the
     * time of the check.
     */
    fun launchJobs() {
        viewModelScope.launch { loadUserRewards() }
        if (!stateView.value.isGiftLoading) {
            viewModelScope.launch { loadGiftBox() }
        }
        viewModelScope.launch { loadGifts() }
    }

    fun getGiftsAndBadgeStatus() = launchJobs()

    fun onRefresh() = launchJobs()

    fun onReceiveAllClick() {
        viewModelScope.launch { claimReward() }
    }

    /** The claim is skipped while a gift request is pending. */
    fun onReceiveClick(giftId: String) {
        if (!stateView.value.isGiftRequesting) {
            viewModelScope.launch { claimGiftById(giftId) }
        }
    }

    /** The received rewards' dialog was closed. */
    fun userRewardsDialogShown() {
        _state.update { it.copy(receivedUserRewards = emptyList()) }
    }

    /** Drops the error that has just been handed to the screen, oldest first. */
    fun errorShown(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        _state.update { it.copy(errors = it.errors.drop(1)) }
    }
}
