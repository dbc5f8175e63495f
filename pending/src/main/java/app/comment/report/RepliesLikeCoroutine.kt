/*
 * Calls updateReadStatus for one comment of the replies view model's item and shows an error on
 * failure. On success it posts ReplyUpdatedEvent through a compare-and-set loop that retries if
 * the state changed in between.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel

class RepliesLikeCoroutine(
    private val viewModel: QualaNiaRepliesViewModel,
    private val commentId: Long
) {
    suspend fun run() {
        val r = viewModel.repository.updateReadStatus(viewModel.qualaNiaId, commentId)
        if (r.exceptionOrNull() != null) {
            viewModel.showError()
        }
        if (r.isSuccess) {
            while (true) {
                val ms = viewModel.uiState
                val prev = ms.value
                if (ms.compareAndSet(prev, prev.copy(event = ReplyUpdatedEvent))) break
            }
        }
    }
}
