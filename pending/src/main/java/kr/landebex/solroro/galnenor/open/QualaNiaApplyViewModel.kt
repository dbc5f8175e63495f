/*
 * Holds the apply screen's UI state in a single StateFlow that the screen collects, while each
 * public method replaces one field through an atomic copy of the current state. Creating the view
 * model starts loading the apply form in viewModelScope, so that load is cancelled when the view
 * model is cleared.
 */
package kr.landebex.solroro.galnenor.open

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import applyform.ApplyRepository
import common.PopupState
import entity.FandingPeriod
import entity.SelectionList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import model.OpenFandingForm
import qualania.ApplySelection
import qualania.ApplyUiState
import repository.GalnenorRepository
import repository.QualaNiaRepository
import time.TimeZoneProvider
import usecase.IsValidPhoneNumberUseCase

class QualaNiaApplyViewModel(
    val galnenorRepository: GalnenorRepository,
    val applyRepository: ApplyRepository,
    val qualaNiaRepository: QualaNiaRepository,
    val timeZoneProvider: TimeZoneProvider,
    val isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase
) : ViewModel() {
    /**
     * Starts from defaults: an empty form and empty selection lists, nothing selected, all flags
     * false, empty strings, the Unix epoch as the instant, and the popup hidden.
     */
    private val _state = MutableStateFlow(
        ApplyUiState(
            OpenFandingForm(),
            ApplySelection.Empty,
            SelectionList(),
            false,
            ApplySelection.Empty,
            SelectionList(),
            false,
            FandingPeriod(),
            "",
            Instant.fromEpochMilliseconds(0L),
            "",
            "",
            "",
            false,
            false,
            false,
            PopupState.Hidden
        )
    )
    val state: StateFlow<ApplyUiState> = _state.asStateFlow()

    fun showPopup() {
        // Only the popup flag changes, and no method in this class sets it back to hidden.
        _state.update { it.copy(popupState = PopupState.Shown) }
    }

    /**
     * Only galnenorTitle changes. Other fields keep their values.
     */
    fun setText(text: String) {
        _state.update { it.copy(galnenorTitle = text) }
    }

    init {
        viewModelScope.launch {
            galnenorRepository.loadApplyForm()
        }
    }
}
