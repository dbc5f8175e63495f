/*
 * Fetches banners through the comments view model's repository, sends an ApiException's error body
 * to handleApiError and any other failure to clearError, and on success enables comments and posts
 * CommentsReadyEvent.
 */
package app.comment.report

import app.network.ApiException
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel

class CommentsLoadCoroutine2(private val viewModel: QualaNiaCommentsViewModel) {
    suspend fun run() {
        val r = viewModel.repository.fetchBanners()
        r.exceptionOrNull()?.let { exc ->
            if (exc is ApiException) {
                viewModel.handleApiError(exc.errorBody)
            } else {
                viewModel.clearError()
            }
        }
        if (r.isSuccess) {
            while (true) {
                val ms = viewModel.uiState
                val prev = ms.value
                // The loop retries until the swap lands on an unchanged state, so a concurrent
                // update is never overwritten.
                if (ms.compareAndSet(prev, prev.copy(enableComment = true, event = CommentsReadyEvent))) break
            }
        }
    }
}
