package kr.landebex.solroro.feature.galnenor.certificate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galnenor.certificate.CertificatesUiState
import app.galnenor.certificate.NoneEvent
import app.galnenor.certificate.ShowEmptyToastEvent
import app.galnenor.certificate2.CertificateRepository
import app.galnenor.certificate2.SafeRequestRunner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter
import loadstate.ErrorState
import loadstate.InitialState
import app.repository.ContentActivationRepository
import app.stream.SettingsRepository
import app.date.DateTimeFactory

class CertificatesViewModel(
    val repository: CertificateRepository,
    val source: SafeRequestRunner,
    contentRepository: ContentActivationRepository,
    val timeZoneProvider: SettingsRepository
) : ViewModel() {
    val uiState = MutableStateFlow(
        CertificatesUiState(
            false,
            GalnenorCertificateFilter.ALL,
            // This year in the configured zone, as the first load's: a reload reads the year from the state.
            DateTimeFactory.today(timeZoneProvider.loadSettings()).year,
            emptyList(),
            NoneEvent,
            null,
            InitialState
        )
    )
    val stateFlow: StateFlow<CertificatesUiState> = uiState.asStateFlow()

    init {
        // The first load uses the current year in the configured time zone, so around New Year the
        // year depends on that zone.
        val year = DateTimeFactory.today(timeZoneProvider.loadSettings()).year

        // The open-funding switch is collected after the first load, so that load's answer can't land over the switch's.
        viewModelScope.launch {
            fetchCertificates(false, GalnenorCertificateFilter.ALL, year)
            // Each switch value is kept as isQualaNiaOn (CertificateEventCollector) and reloads, with the open fundings'
            // certificates while it is on, using the filter held in state at that moment, not the one used at start.
            contentRepository.qualaNiaService
                .onEach { isOn -> uiState.update { it.copy(isQualaNiaOn = isOn) }; fetchCertificates(isOn, uiState.value.filter, uiState.value.year) }
                .launchIn(viewModelScope)
        }
    }

    suspend fun fetchCertificates(
        isQualaNiaOn: Boolean,
        filter: GalnenorCertificateFilter,
        year: Int,
    ) {
        val result = repository.fetchCertificates(isQualaNiaOn, filter, year)
        // A failure only sets the error load state; the current list and filter stay as they were.
        if (result.exceptionOrNull() != null) {
            showError()
        }
        result.onSuccess { certificates ->
            uiState.update { state ->
                // An empty result for a narrowed filter keeps the current list and only reports it
                if (certificates.isEmpty() && filter != GalnenorCertificateFilter.ALL) {
                    // The filter is left unchanged too, so the UI keeps the previous filter while
                    // the toast reports the empty one.
                    state.copy(event = ShowEmptyToastEvent(filter), loadState = InitialState)
                } else {
                    state.copy(filter = filter, certificates = certificates, loadState = InitialState)
                }
            }
        }
    }

    /**
     * Only the selection is cleared; the loaded list stays.
     */
    fun clearCertificates() {
        uiState.update {
            it.copy(selectedCertificate = null)
        }
    }

    /**
     * Resets the event to NoneEvent; until then the state keeps carrying the last event, including
     * to new collectors.
     */
    fun clearFilter() {
        uiState.update {
            it.copy(event = NoneEvent)
        }
    }

    /**
     * The guide was shown (DispatchLambda kind 8, after its toast): the event the screen held is done with, so an
     * earlier toast is not shown again over the guide.
     */
    fun onGuideShown() {
        uiState.update { it.copy(event = NoneEvent) }
    }

    fun showError() {
        uiState.update {
            it.copy(loadState = ErrorState)
        }
    }
}
