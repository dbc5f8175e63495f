/*
 * Keeps the certificate list, its filter and its year in one ui state, starting with all
 * certificates for the current year. Loads run through the repository, first from the cache, and
 * then again with the cache bypassed on every galnenor update. The filter and year for those
 * reloads are read from the state at that moment. A failure marks the error placeholder and leaves
 * the shown list unchanged.
 */
package kr.landebex.solroro.galnenor.certificate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.Placeholders
import co.CertificateRepository
import co.GalnenorHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.todayIn
import kr.landebex.solroro.galnenor.certificate.model.GalnenorCertificateFilter
import lm.CardRepository
import um.TimeZoneProvider
import zn.CertificateListState
import zn.CertificatesUiState
import zn.EmptyCertificates

class CertificatesViewModel(
  val certificateRepository: CertificateRepository,
  val galnenorRepository: GalnenorHistoryRepository,
  cardRepository: CardRepository,
  private val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {

  private val uiState = MutableStateFlow(
    CertificatesUiState(
      false,
      GalnenorCertificateFilter.ALL,
      0,
      emptyList(),
      CertificateListState.Default,
      null,
      Placeholders.NONE,
    ),
  )
  val uiStateFlow = uiState.asStateFlow()

  init {
    // The year is taken from today's date in the provider's time zone, so near midnight on New
    // Year's Eve the zone decides which year is shown first.
    val year = Clock.System.todayIn(timeZoneProvider.timeZone()).year
    uiState.update {
      it.copy(year = year)
    }

    // The first load may come from the cache; only the later reloads set bypassCache.
    viewModelScope.launch {
      loadCertificates(false, GalnenorCertificateFilter.ALL, year)
    }

    // Each galnenor update reloads without the cache, using whatever filter and year are currently
    // displayed.
    cardRepository.galnenorUpdates.onEach {
      loadCertificates(true, uiStateFlow.value.filter, uiStateFlow.value.year)
    }.launchIn(viewModelScope)
  }

  /**
   * Only the error field is reset; showError writes errorState instead.
   */
  fun clearError() {
    uiState.update {
      it.copy(error = null)
    }
  }

  /**
   * Resets the nested empty state only; filter and certificates keep their values.
   */
  fun clearFilter() {
    uiState.update {
      it.copy(nestedState = CertificateListState.Default)
    }
  }

  private fun showError() {
    uiState.update {
      it.copy(errorState = Placeholders.ERROR)
    }
  }

  private suspend fun loadCertificates(
    bypassCache: Boolean,
    filter: GalnenorCertificateFilter,
    year: Int,
  ) {
    val result = certificateRepository.load(bypassCache, filter, year)
    // Failure is handled before onSuccess, which then runs only for a successful result, so a
    // failed load never touches the list.
    if (result.exceptionOrNull() != null) {
      showError()
    }
    result.onSuccess { certificates ->
      uiState.update { uiState ->
        // An empty result for a specific filter keeps the current list and shows an empty state
        if (certificates.isEmpty() && filter != GalnenorCertificateFilter.ALL) {
          uiState.copy(nestedState = EmptyCertificates(filter))
        } else {
          // For example, switching to a specific filter that returns three certificates replaces
          // both filter and list, while an empty result under ALL clears the list.
          uiState.copy(
            filter = filter,
            certificates = certificates,
          )
        }
      }
    }
  }
}
