/*
 * Calls repository.removeReply for the comment; success hands the id to removeComment, failure
 * calls clearError.
 */
package app.comment.report

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel

internal suspend fun QualaNiaCommentsViewModel.requestRemoveComment(commentId: Long) {
    repository.removeReply(qualaNiaId, commentId)
        .onFailure { clearError() }
        .onSuccess { removeComment(commentId) }
}
