/*
 * Loads the replies of one comment and marks the parent and each reply as liked when the community
 * repository's liked IDs contain its comment ID. It then writes all of them into the replies view
 * model state; a failed fetch only calls showError.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel

class RepliesFetchCoroutine(private val viewModel: QualaNiaRepliesViewModel) {
    suspend fun run() {
        val r = viewModel.repository.getReplies(viewModel.qualaNiaId, viewModel.commentId, Int.MAX_VALUE, "")
        if (r.exceptionOrNull() != null) {
            viewModel.showError()
        }
        if (!r.isSuccess) return
        val data = r.getOrThrow()
        val likedIds = viewModel.communityRepository.getLikedCommentIds()
        val replies = data.replies.map { reply ->
            reply.copy(isLiked = likedIds.contains(reply.commentId))
        }
        val ms = viewModel.uiState
        while (true) {
            val prev = ms.value
            val parent = data.parentComment
            val parentUpdated = parent.copy(isLiked = likedIds.contains(parent.commentId))
            // The positional arguments after replies fill the next fields of the copy with the
            // parent's ID, its content and false. A lost compare-and-set repeats the loop with
            // fresh state.
            if (ms.compareAndSet(prev, prev.copy(parentComment = parentUpdated, replies = replies, parentUpdated.commentId, parentUpdated.content, false))) break
        }
    }
}
