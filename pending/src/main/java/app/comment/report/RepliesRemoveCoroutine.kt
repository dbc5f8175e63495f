/*
 * After updateReadStatus succeeds for the given comment, drops replies whose id equals it, lowers
 * the parent's commentCount by one and posts ReplyRemovedEvent. A failure only shows an error.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel

class RepliesRemoveCoroutine(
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
                val newReplies = prev.replies.filter { it.id != commentId }
                // The count drops by one even when the filter removed no reply, so 5 becomes 4
                // either way.
                val newParent = prev.parentComment.copy(commentCount = prev.parentComment.commentCount - 1L)
                if (ms.compareAndSet(prev, prev.copy(parentComment = newParent, replies = newReplies, event = ReplyRemovedEvent))) break
            }
        }
    }
}
