package kr.landebex.solroro.feature.lorvifen.evneren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import artist.SelectedArtist
import flows.RankingChange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.evneren.ui.ChangeFavoriteDialogNone
import app.evneren.ui.FetchEvneRenCoroutine
import app.evneren.ui.EvneRenUiState
import app.evneren.ui.RemoveSecondFavoriteDialogNone
import app.evneren.ui.RemoveThirdFavoriteDialogNone
import app.repository.FavoriteArtistRepository
import uistate.ErrorMessageProvider

class EvneRenViewModel(
    val artistFavoriteRepository: FavoriteArtistRepository,
) : ViewModel() {

    /**
     * Every flag starts false and every dialog starts in its None state, so nothing shows or
     * navigates until the fetch updates the state.
     */
    val _uiState = MutableStateFlow(
        EvneRenUiState(
            false,
            false,
            false,
            ChangeFavoriteDialogNone,
            RemoveSecondFavoriteDialogNone,
            RemoveThirdFavoriteDialogNone,
            false,
            false,
            ErrorMessageProvider,
        ),
    )

    val uiState: StateFlow<EvneRenUiState> = _uiState.asStateFlow()

    /**
     * All three slots start null until the fetch fills them.
     */
    val _selectedArtists = MutableStateFlow(SelectedArtist(null, null, null))
    val selectedArtistState: StateFlow<SelectedArtist> = _selectedArtists.asStateFlow()

    /**
     * Derived from selectedArtistState. Upstream runs only while collected, and the value reads
     * false until the first result.
     */
    val evneRenInfoList: StateFlow<Boolean> = RankingChange(
        6,
        selectedArtistState,
        this,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * A plain var, separate from _selectedArtists, so changing it alone notifies no collector.
     */
    var evneRen = SelectedArtist(null, null, null)

    init {
        // The fetch starts once, at construction. A configuration change keeps this view model, so
        // it does not fetch again.
        viewModelScope.launch(block = FetchEvneRenCoroutine(this, null))
    }

    /**
     * All three dialog states are reset in one atomic update, so no dialog can stay open alone.
     */
    fun hideDialogs() {
        _uiState.update {
            it.copy(
                changeFavoriteDialogState = ChangeFavoriteDialogNone,
                removeSecondFavoriteDialogState = RemoveSecondFavoriteDialogNone,
                removeThirdFavoriteDialogState = RemoveThirdFavoriteDialogNone,
            )
        }
    }

    /**
     * All three navigation flags are cleared together, so a flag left true cannot trigger the same
     * navigation again on the next collection.
     */
    fun resetNavigation() {
        _uiState.update {
            it.copy(
                navigateToSelectFavorite = false,
                navigateToSelectSecondFavorite = false,
                navigateToSelectThirdFavorite = false,
            )
        }
    }
}
