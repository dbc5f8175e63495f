/*
 * Calls repository.updateReadStatus for the id; success passes it to deleteComment, failure calls
 * clearError.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel

internal suspend fun QualaNiaCommentsViewModel.fetchComments(commentId: Long) {
    repository.updateReadStatus(qualaNiaId, commentId)
        .onFailure { clearError() }
        .onSuccess { deleteComment(commentId) }
}
