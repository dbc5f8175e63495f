/*
 * Deletes a reply through the repository. On success it sets DeleteParentComment as the replies
 * screen event. On failure it only calls clearError.
 */
package galnenor.notice.comments

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel

internal suspend fun repliesFetchJob(viewModel: QualaNiaNoticeRepliesViewModel, replyId: Long) {
    val result = viewModel.repository.deleteComment(viewModel.qualaNiaId, viewModel.noticeId, replyId)
    // A Result is either failure or success, so exactly one branch runs.
    when {
        result.isFailure -> viewModel.clearError()
        result.isSuccess ->
            viewModel.uiState.update { it.copy(event = RepliesEvent.DeleteParentComment) }
    }
}
