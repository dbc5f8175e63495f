/*
 * Passes the reply's id, text and ReportReason to repository.isEligible. On success it drops that
 * reply from the state and emits Reported2 with the reply and the returned value; on failure it
 * only calls clearError.
 */
package app.comment.report

import app.galnenor.model.QualaNiaReply
import app.model.ReportReason
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import kotlinx.coroutines.flow.update

internal suspend fun QualaNiaRepliesViewModel.deleteReply(
    reply: QualaNiaReply,
    writeContent: String,
    attachedImage: ReportReason
) {
    val commentId = reply.replyId
    repository.isEligible(qualaNiaId, commentId, writeContent, attachedImage)
        .onFailure { clearError() }
        .onSuccess { hasAttachments ->
            mutableUiState.update { state ->
                val replies = state.replies
                    .filter { it.replyId != commentId }
                // The event keeps the reply object even though the list no longer holds it.
                state.copy(
                    replies = replies,
                    event = QualaNiaRepliesEvent.Reported2(
                        reply,
                        hasAttachments
                    )
                )
            }
        }
}
