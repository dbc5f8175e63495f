/*
 * Fetches offerwall info for one provider. A failure goes to reportError and a result goes to
 * handleOfferwallInfo, with the loading flag set before the fetch and cleared after it.
 */
package app.ads4

import kotlinx.coroutines.flow.update
import app.model.ProviderId

internal suspend fun linkVerifyStep(viewModel: DeepLinkViewModel, verifier: ProviderId) {
    viewModel._state.update {
        it.copy(isOfferwallLoading = true)
    }
    val result = viewModel.linkFetcher.fetchRecordByIdRetrofit2(verifier)
    result.onFailure { viewModel.reportError(it) }
    result.onSuccess { viewModel.handleOfferwallInfo(it) }
    viewModel._state.update {
        it.copy(isOfferwallLoading = false)
    }
}
