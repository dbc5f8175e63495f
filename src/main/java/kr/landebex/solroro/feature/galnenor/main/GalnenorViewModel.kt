package kr.landebex.solroro.feature.galnenor.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galnenor.GalnenorRepository
import app.quaroro.GalnenorDelayedRefreshJob
import app.repository.ContentActivationRepository
import app.valrera.ValreRa
import galnenor.PopupState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.PopupClosed
import popup.PopupInitial

/**
 * Popup state for the Galnenor screen, plus popup data exposed from MainRepository.
 */
class GalnenorViewModel(
    galnenorRepository: GalnenorRepository,
    val popupRepository: ContentActivationRepository,
) : ViewModel() {
    val repository: GalnenorRepository = galnenorRepository
    val preferences: GalnenorRepository = galnenorRepository

    /**
     * Starts in the PopupInitial status. clearPopups changes only the status field.
     */
    val popupState = MutableStateFlow(PopupState(0, false, PopupInitial))
    val popupStateFlow: StateFlow<PopupState> = popupState.asStateFlow()

    // The vote popups (app.quaroro.GalnenorLoadJob fills them when the official page is selected).
    val popupListState = MutableStateFlow<List<ValreRa>>(emptyList())
    val popupListStateFlow: StateFlow<List<ValreRa>> = popupListState.asStateFlow()

    // The count is that of the popups waiting, "" until collected.
    val popupCount: StateFlow<String> = popupListState.map { if (it.isEmpty()) "" else it.size.toString() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    fun clearPopups() {
        popupState.update { state ->
            state.copy(status = PopupClosed)
        }
    }

    /**
     * The popup's buttons (galnenor.ui.ListRefreshAction): the popup's id is kept with the
     * "don't show again" flag, and the list goes on without its first popup (GalnenorDelayedRefreshJob).
     */
    fun showPopup(
        popupId: String,
        currentPopups: List<ValreRa>,
        isPopupCleared: Boolean,
    ) {
        viewModelScope.launch {
            GalnenorDelayedRefreshJob(this@GalnenorViewModel, popupId, isPopupCleared, currentPopups).run()
        }
    }

}
