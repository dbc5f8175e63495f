/*
 * Runs a certificate fetch for one chip's filter inside the caller's coroutine. It keeps the
 * funding toggle and the year that the view model's state holds at that moment.
 */
package app.galnenor.certificate

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter

/** A filter chip's tap (ViewModelRefAdapter kind 0): the year shown loads under [filter]. */
class CertificatesLoader(private val viewModel: CertificatesViewModel, private val filter: GalnenorCertificateFilter) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both values are read when the loader runs, not when it is created.
        viewModel.fetchCertificates(viewModel.uiState.value.isQualaNiaOn, filter, viewModel.uiState.value.year)
    }
}
