/*
 * Calls repository.removeReply with the given parentId. On success it marks the parent comment
 * liked, adds one to its likeCount (for example 4 to 5) and emits LikeParentCommentNotice; on
 * failure it calls clearError.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import kotlinx.coroutines.flow.update

internal suspend fun QualaNiaRepliesViewModel.refreshReplies(parentId: Long) {
    repository.removeReply(qualaNiaId, parentId)
        .onFailure { clearError() }
        .onSuccess {
            mutableUiState.update { state ->
                state.copy(
                    parentComment = state.parentComment.copy(
                        isLiked = true,
                        likeCount = state.parentComment.likeCount + 1,
                    ), event = QualaNiaRepliesEvent.LikeParentCommentNotice
                )
            }
        }
}
