/*
 * Passes the reply id, text and report reason, along with galnenorId from the reply view model, to
 * hasGalnenorQuota. A failure is stored in errorState. On success the reply stays in place:
 * updateReply receives a copy with isChecked and isChecking set true, in both outcomes. The
 * Boolean result then calls onSuccess for true or onFail for false.
 */
package app.galnenor.comment

import app.comment.Reply
import app.galnenor.GalnenorRepository
import app.model.ReportReason
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel

/**
 * 저장소 호출 결과에 따라 댓글 상태를 갱신하고
 * 결과값에 맞는 콜백을 호출합니다.
 */
class UpdateCommentAction(
    private val viewModel: GalnenorReplyViewModel,
    private val comment: Reply,
    private val newComment: String,
    private val reportReason: ReportReason,
    private val onSuccess: () -> Unit,
    private val onFail: () -> Unit
) {
    suspend operator fun invoke() {
        (viewModel.repository as GalnenorRepository).hasGalnenorQuota(
            galnenorId = viewModel.galnenorId(),
            replyId = comment.id,
            newComment = newComment,
            reportReason = reportReason
        ).onFailure { exception ->
            viewModel.errorState.value = exception
        }.onSuccess { result ->
            viewModel.updateReply(
                reply = comment.copy(
                    isChecked = true,
                    isChecking = true
                )
            )
            if (result) {
                onSuccess()
            } else {
                onFail()
            }
        }
    }
}
