package app.galnenor.certificate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel

/**
 * The certificate screen's year picker answer (DispatchLambda kind 7's onYearSelected):
 * the picked year is shown and its certificates load under the filter shown.
 */
class YearSelectHandler(private val viewModel: CertificatesViewModel) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        viewModel.uiState.update { it.copy(year = date.year) }
        viewModel.viewModelScope.launch { viewModel.fetchCertificates(viewModel.uiState.value.isQualaNiaOn, viewModel.uiState.value.filter, date.year) }
    }
}
