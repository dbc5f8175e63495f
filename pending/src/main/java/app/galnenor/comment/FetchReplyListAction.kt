/*
 * Submits a reply through the repository and, on success, copies it as liked with the returned
 * like count. A user_blocked failure is posted as a USER_BLOCKED event, and any other failure is
 * stored in errorState. The copy replaces listState only when its id equals indexState;
 * updateReply receives it in every success case.
 */
package app.galnenor.comment

import app.comment.Reply
import app.error.user_blocked
import app.galnenor.GalnenorRepository
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel

/**
 * 저장소 호출 결과값으로 댓글을 갱신하고
 * 선택된 댓글이면 상태에도 반영합니다.
 */
class FetchReplyListAction(private val viewModel: GalnenorReplyViewModel, private val reply: Reply) {
    suspend operator fun invoke() {
        (viewModel.repository as GalnenorRepository).submitGalnenor(
            viewModel.galnenorId(),
            reply
        ).onFailure { exception ->
            if (exception == user_blocked) {
                viewModel.events.post(Event.USER_BLOCKED)
            } else {
                viewModel.errorState.value = exception
            }
        }.onSuccess { likeCount ->
            val newReply = reply.copy(likeCount = likeCount, isLiked = true)
            val selectedCommentId = viewModel.indexState.value
            if (newReply.id == selectedCommentId) {
                viewModel.listState.value = newReply
            }
            viewModel.updateReply(newReply)
        }
    }
}
