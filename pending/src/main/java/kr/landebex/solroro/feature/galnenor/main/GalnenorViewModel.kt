package kr.landebex.solroro.feature.galnenor.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.FandingRepositoryImpl
import data.MainRepository
import app.galnenor.GalnenorRepository
import galnenor.PopupState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.PopupClosed
import popup.PopupInitial
import preferences.UserPreferences
import preferencesdata.UserPreferencesImpl

/**
 * Popup state for the Galnenor screen, plus popup data exposed from MainRepository.
 */
@HiltViewModel
class GalnenorViewModel @Inject constructor(
    galnenorRepository: FandingRepositoryImpl,
    userPreferences: UserPreferencesImpl,
    mainRepository: MainRepository,
) : ViewModel() {
    val repository: GalnenorRepository = galnenorRepository
    val preferences: UserPreferences = userPreferences

    /**
     * Starts in the PopupInitial status. clearPopups changes only the status field.
     */
    val popupState = MutableStateFlow(PopupState(0, false, PopupInitial))
    val popupStateFlow: StateFlow<PopupState> = popupState.asStateFlow()

    val popupListState = MutableStateFlow<List<String>>(emptyList())
    val popupListStateFlow: StateFlow<List<String>> = popupListState.asStateFlow()

    /**
     * Both values are an empty string until MainRepository emits, and they stop following it when
     * uncollected.
     */
    val popups: StateFlow<String> = mainRepository.popups.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = "",
    )

    val popupCount: StateFlow<String> = mainRepository.popupCount.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = "",
    )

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
