/*
 * Passes the comment id, text and report reason to the repository's hasGalnenorQuota. A failure is
 * printed and stored in queryInput. On success the comment is removed from the view model's list
 * whatever the Boolean result is. That result then picks onSuccess for true or onFail for false.
 */
package app.galnenor.comment

import app.comment.Reply
import app.galnenor.GalnenorRepository
import app.model.ReportReason
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel

/**
 * 저장소 호출 결과에 따라 댓글을 목록에서 제거하고
 * 결과값에 맞는 콜백을 호출합니다.
 */
class SubmitCommentAction(
    private val viewModel: GalnenorCommentViewModel,
    private val comment: Reply,
    private val newComment: String,
    private val reportReason: ReportReason,
    private val onSuccess: () -> Unit,
    private val onFail: () -> Unit
) {
    suspend operator fun invoke() {
        (viewModel.repository as GalnenorRepository).hasGalnenorQuota(
            viewModel.galnenorId,
            comment.id,
            newComment,
            reportReason
        ).onFailure { exception ->
            exception.printStackTrace()
            viewModel.queryInput.value = exception
        }.onSuccess { result ->
            viewModel.removeComment(comment)
            if (result) {
                onSuccess()
            } else {
                onFail()
            }
        }
    }
}
