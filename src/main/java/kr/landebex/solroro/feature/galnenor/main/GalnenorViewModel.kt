package kr.landebex.solroro.feature.galnenor.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galnenor.GalnenorRepository
import app.repository.ContentActivationRepository
import galnenor.PopupState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.PopupClosed
import popup.PopupInitial

/**
 * Popup state for the Galnenor screen, plus popup data exposed from MainRepository.
 */
// The popups and popupCount of data.MainRepository (absent): GalnenorViewModel.2.kt.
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

    val popupListState = MutableStateFlow<List<String>>(emptyList())
    val popupListStateFlow: StateFlow<List<String>> = popupListState.asStateFlow()

    private fun clearPopups() {
        popupState.update { state ->
            state.copy(status = PopupClosed)
        }
    }

    /**
     * The new list is built from the currentPopups argument, not from popupListState. When
     * cleared, the first matching id is removed and the status becomes closed. Otherwise the id is
     * appended, even if it is already present.
     */
    fun showPopup(
        popupId: String,
        currentPopups: List<String>,
        isPopupCleared: Boolean,
    ) {
        viewModelScope.launch {
            popupListState.value = if (isPopupCleared) currentPopups - popupId else currentPopups + popupId
            if (isPopupCleared) {
                clearPopups()
            }
        }
    }

}
