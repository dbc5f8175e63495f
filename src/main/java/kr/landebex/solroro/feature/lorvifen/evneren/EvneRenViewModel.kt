/*
 * Holds the favorite-artist selection screen: uiState carries the dialog states, navigation flags
 * and network error. _selectedArtists holds the current selection, and evneRen holds the reference
 * it is compared against in evneRenInfoList. fetchEvneRenCoroutine starts once at creation.
 * hideDialogs and resetNavigation each reset one group of fields together.
 */
package kr.landebex.solroro.feature.lorvifen.evneren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.EvneRen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.evneren.ui.ChangeFavoriteDialogNone
import app.evneren.ui.fetchEvneRenCoroutine
import app.evneren.ui.EvneRenUiState
import app.evneren.ui.RemoveSecondFavoriteDialogNone
import app.evneren.ui.RemoveThirdFavoriteDialogNone
import app.repository.FavoriteArtistRepository
import app.payment.ui.NetworkErrorState

class EvneRenViewModel(
    val artistFavoriteRepository: FavoriteArtistRepository,
) : ViewModel() {

    val _uiState = MutableStateFlow(
        EvneRenUiState(
            false,
            false,
            false,
            ChangeFavoriteDialogNone.INSTANCE,
            RemoveSecondFavoriteDialogNone.INSTANCE,
            RemoveThirdFavoriteDialogNone.INSTANCE,
            false,
            false,
            NetworkErrorState.None,
        ),
    )

    val uiState: StateFlow<EvneRenUiState> = _uiState.asStateFlow()

    /**
     * The selection starts with all three values null.
     */
    val _selectedArtists = MutableStateFlow(EvneRen(null, null, null))
    val selectedArtistState: StateFlow<EvneRen> = _selectedArtists.asStateFlow()

    /**
     * Derived from selectedArtistState: whether the selection differs from the loaded one. Upstream
     * runs only while collected, and the value reads false until the first result.
     */
    val evneRenInfoList: StateFlow<Boolean> = selectedArtistState.map { it != evneRen }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * evneRen is a plain var, not a flow, so evneRenInfoList reads it only when
     * selectedArtistState emits. If evneRen changes to equal the current selection, the boolean
     * keeps its old true until the selection emits again. StateFlow skips an emission when the new
     * value equals the old one.
     */
    var evneRen = EvneRen(null, null, null)

    init {
        // The fetch runs once per view model, in viewModelScope, and is cancelled when the view
        // model is cleared.
        viewModelScope.launch { fetchEvneRenCoroutine(this@EvneRenViewModel) }
    }

    fun hideDialogs() {
        // All three dialog states go back to their None values at once, whichever one was showing.
        _uiState.update {
            it.copy(
                changeFavoriteDialogState = ChangeFavoriteDialogNone.INSTANCE,
                removeSecondFavoriteDialogState = RemoveSecondFavoriteDialogNone.INSTANCE,
                removeThirdFavoriteDialogState = RemoveThirdFavoriteDialogNone.INSTANCE,
            )
        }
    }

    fun resetNavigation() {
        // All three navigation flags are cleared together, whichever one was set.
        _uiState.update {
            it.copy(
                navigateToSelectFavorite = false,
                navigateToSelectSecondFavorite = false,
                navigateToSelectThirdFavorite = false,
            )
        }
    }
}
