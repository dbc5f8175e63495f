/*
 * Calls repository.removeReply for one reply id. On success it marks the matching reply liked with
 * one more like; on failure it calls clearError.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import kotlinx.coroutines.flow.update

internal suspend fun QualaNiaRepliesViewModel.replyCountUpdate(commentId: Long) {
    repository.removeReply(qualaNiaId, commentId)
        .onFailure { clearError() }
        .onSuccess {
            mutableUiState.update { state ->
                state.copy(replies = state.replies.map { reply ->
                    if (reply.replyId == commentId) {
                        // Only matching replies change: a likeCount of 7 becomes 8.
                        reply.copy(isLiked = true, likeCount = reply.likeCount + 1)
                    } else reply
                })
            }
        }
}
