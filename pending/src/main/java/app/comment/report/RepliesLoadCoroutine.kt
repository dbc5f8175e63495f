/*
 * Fetches banners, sends an ApiException's error body to handleApiError and any other failure to
 * showError, and on success enables replies and posts RepliesReadyEvent.
 */
package app.comment.report

import app.network.ApiException
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel

class RepliesLoadCoroutine(private val viewModel: QualaNiaRepliesViewModel) {
    suspend fun run() {
        val r = viewModel.repository.fetchBanners()
        r.exceptionOrNull()?.let { exc ->
            if (exc is ApiException) {
                viewModel.handleApiError(exc.errorBody)
            } else {
                viewModel.showError()
            }
        }
        if (r.isSuccess) {
            // Loops until the swap lands on an unchanged state, so a concurrent update is never
            // overwritten.
            while (true) {
                val ms = viewModel.uiState
                val prev = ms.value
                if (ms.compareAndSet(prev, prev.copy(enableReply = true, event = RepliesReadyEvent))) break
            }
        }
    }
}
