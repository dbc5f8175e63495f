/*
 * Deletes a reply for the view model's qualaNiaId. On failure it clears the dialog; on success it
 * writes CanceledState.instance into networkErrorState.
 */
package app.galnenor.open2

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

class FetchDetailSuspend(val viewModel: QualaNiaDetailViewModel) {
    suspend fun run() {
        val result = viewModel.repository.deleteReply(viewModel.qualaNiaId)
        if (result.isFailure) viewModel.clearDialog()
        if (result.isSuccess) {
            viewModel.uiStateFlow.update { it.copy(networkErrorState = CanceledState.instance) }
        }
    }
}
