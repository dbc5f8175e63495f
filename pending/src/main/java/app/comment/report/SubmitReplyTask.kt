/*
 * Sends a parent comment's id, text and ReportReason to repository.isEligible. On success it emits
 * ReportParentComment carrying the comment, text, reason and the returned value as isBlocked; on
 * failure it calls clearError.
 */
package app.comment.report

import app.galnenor.model.QualaNiaComment
import app.model.ReportReason
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import kotlinx.coroutines.flow.update

internal suspend fun QualaNiaRepliesViewModel.submitReply(
    reply: QualaNiaComment,
    writeContent: String,
    attachedImage: ReportReason
) {
    val replyId = reply.id
    repository.isEligible(qualaNiaId, replyId, writeContent, attachedImage)
        .onFailure { clearError() }
        .onSuccess { hasAttachments ->
            mutableUiState.update {
                // Unlike the reply-deleting path, the replies list is not touched here; only the
                // event changes.
                it.copy(
                    event = QualaNiaRepliesEvent.ReportParentComment(
                        comment = reply,
                        writeContent,
                        attach = attachedImage,
                        isBlocked = hasAttachments,
                    )
                )
            }
        }
}
