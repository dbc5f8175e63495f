/*
 * Likes the parent comment through the repository and, on success, marks it liked, adds one to its
 * count and sets ReadEvent. Failure only calls clearError.
 */
package galnenor.notice.comments

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel

internal suspend fun replyMarkReadJob(viewModel: QualaNiaNoticeRepliesViewModel, noticeId: Long) {
    // The noticeId parameter is sent as the comment id, beside the view model's own noticeId.
    val result = viewModel.repository.likeComment(viewModel.qualaNiaId, viewModel.noticeId, noticeId)
    when {
        result.isFailure -> viewModel.clearError()
        // A parent with 0 likes shows 1 after this update.
        result.isSuccess -> viewModel.uiState.update { state ->
            state.copy(
                parentComment = state.parentComment.copy(
                    isLiked = true,
                    likeCount = state.parentComment.likeCount + 1,
                ),
                event = RepliesEvent.ReadEvent,
            )
        }
    }
}
