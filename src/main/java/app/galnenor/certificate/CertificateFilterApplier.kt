package app.galnenor.certificate

import app.model.ChannelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel

/**
 * A certificate's tap (ViewModelRefAdapter kind 1, DispatchLambda kind 9): its detail loads
 * through the view model's SafeRequestRunner and is shown (`selectedCertificate`); a failure sets the error state.
 */
class CertificateFilterApplier(private val viewModel: CertificatesViewModel, private val request: ChannelViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.source.execute(request)
            .onSuccess { detail -> viewModel.uiState.update { it.copy(selectedCertificate = detail) } }
            .onFailure { viewModel.showError() }
    }
}
