/*
 * Deletes a reply through the repository. On success it drops the reply from the UI list, lowers
 * the parent's reply count and sets SubmitEvent. Failure only calls clearError.
 */
package galnenor.notice.comments

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel

internal suspend fun replyRemoveJob(viewModel: QualaNiaNoticeRepliesViewModel, replyId: Long) {
    val deleteResult = viewModel.repository.deleteComment(viewModel.qualaNiaId, viewModel.noticeId, replyId)
    when {
        deleteResult.isFailure -> viewModel.clearError()
        // The count drops by exactly one, from 3 to 2 for example, even if no list entry had that
        // replyId.
        deleteResult.isSuccess -> viewModel.uiState.update { state ->
            val updatedReplies = state.replies.filter { it.replyId != replyId }
            state.copy(
                replies = updatedReplies,
                parentComment = state.parentComment.copy(replyCount = state.parentComment.replyCount - 1),
                event = RepliesEvent.SubmitEvent,
            )
        }
    }
}
