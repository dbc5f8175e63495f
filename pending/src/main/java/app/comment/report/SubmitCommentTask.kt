/*
 * Passes the comment's id, text and ReportReason to repository.isEligible. On success it records
 * the id in commentsState and opens the Reported dialog with the comment and the returned value;
 * on failure it calls clearError.
 */
package app.comment.report

import app.galnenor.model.QualaNiaComment
import app.model.ReportReason
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun QualaNiaCommentsViewModel.submitComment(
    comment: QualaNiaComment,
    writeContent: String,
    attachedImage: ReportReason
) {
    val commentId = comment.id
    repository.isEligible(qualaNiaId, commentId, writeContent, attachedImage)
        .onFailure { clearError() }
        .onSuccess { hasAttachments ->
            commentsState.update { comments -> comments + ReportedComment(commentId) }
            // The comment list in mutableUiState is left as is; only the dialog state changes.
            mutableUiState.update {
                it.copy(
                    showDeleteDialog = QualaNiaSentDialogState.Reported(
                        comment,
                        hasAttachments
                    ),
                )
            }
        }
}
