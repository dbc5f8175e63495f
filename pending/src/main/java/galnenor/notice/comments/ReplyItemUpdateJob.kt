/*
 * Likes one reply through the repository. On success it marks that reply liked and raises its like
 * count in the UI state. On failure it only calls clearError.
 */
package galnenor.notice.comments

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel

internal suspend fun replyItemUpdateJob(viewModel: QualaNiaNoticeRepliesViewModel, replyId: Long) {
    val result = viewModel.repository.likeComment(viewModel.qualaNiaId, viewModel.noticeId, replyId)
    when {
        result.isFailure -> viewModel.clearError()
        result.isSuccess -> viewModel.uiState.update { state ->
            val updated = state.replies.map { reply ->
                if (reply.replyId == replyId) {
                    // Each success adds one even if isLiked was already true, so a count of 4
                    // becomes 5.
                    reply.copy(isLiked = true, likeCount = reply.likeCount + 1)
                } else {
                    // Other replies are kept as the same instances.
                    reply
                }
            }
            state.copy(replies = updated)
        }
    }
}
