package app.quatelin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CurrencyType
import app.quatelin.model.QuateLinType
import app.ui.util3.amountForCurrency
import app.repository.FavoriteArtistRepository
import ids.ZeroIds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.PopupState
import repository.QuateLinRepository
import timber.log.Timber

/**
 * Holds the game screen state in one flow. Every change is an update on uiState, so an
 * update made at the same time is retried, not lost.
 */
class QuateLinViewModel(
    syncRepository: FavoriteArtistRepository,
    val repository: QuateLinRepository,
) : ViewModel() {
    // The starting state has a zero QuateLinCoin amount and empty lists, so the screen can
    // render before the first sync arrives.
    val uiState = MutableStateFlow(
        QuateLinMainUiState(emptyList(), 0L, ZeroIds.zeroId, false, emptyList(), emptyList(), false, PopupState, emptyList())
    )
    val uiStateReadOnly = uiState.asStateFlow()

    init {
        // Coin collection runs in the view model scope, so it stops when the model is cleared.
        // Each emitted list of currency amounts becomes the state's items; the currencies' game coin
        // entry is the coin balance (zero without one).
        syncRepository.sortedArtists.onEach { list ->
            uiState.update { it.copy(userRalveNoAmounts = list) }
        }.launchIn(viewModelScope)
        syncRepository.currencyAmounts.onEach { list ->
            uiState.update { it.copy(userQuateLinCoin = list.amountForCurrency(CurrencyType.QuateLinCoin)) }
        }.launchIn(viewModelScope)
    }

    /**
     * Every failure is logged. A cancellation is not queued, so a load that was stopped shows no
     * error.
     */
    fun handleLoadError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable !is CancellationException) {
            // queue the error, retrying until the update is applied
            uiState.update { it.copy(errors = it.errors + throwable) }
        }
    }

    fun loadIfIdle() {
        // The check reads the current state, and a new load is launched only when that state is
        // not already loading.
        if (!uiStateReadOnly.value.isGamesInfoLoading) {
            viewModelScope.launch { loadQuateLin() }
        }
    }

    /** The screen's info button of a game: that game's info popup. */
    fun getGameInfoPopup(type: QuateLinType) {
        viewModelScope.launch { resetQuateLin(type) }
    }

    /** The info dialog was closed. */
    fun infoDialogShown() {
        uiState.update { it.copy(infoDialogState = PopupState) }
    }
}
