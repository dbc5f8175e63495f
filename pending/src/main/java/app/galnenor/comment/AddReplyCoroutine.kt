/*
 * Loads the first page of up to 20 replies with an empty cursor and publishes the page's parent
 * comment. It then replaces the reply list with the parent followed by the replies, and sets the
 * cursor from the last reply so later loads continue from there. Failures only set errorState.
 */
package app.galnenor.comment

import app.comment.Reply
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel

suspend fun addReplyCoroutine(viewModel: GalnenorReplyViewModel, replyId: Long, replyIndex: Int) {
    val repliesResponse = viewModel.fetchReplies(replyId, replyIndex, 20, "")
    repliesResponse.exceptionOrNull()?.let { viewModel.errorState.value = it }
    if (repliesResponse.isSuccess) {
        val repliesPage = repliesResponse.getOrThrow()
        val newReplies = repliesPage.replyList
        viewModel.parentCommentFlow.update { repliesPage.parentComment }
        // The parent comment is shown above its replies
        val updatedReplies = ArrayList<Reply>(newReplies).apply {
            add(0, repliesPage.parentComment)
        }
        viewModel.replyList.value = updatedReplies
        viewModel.cursor = if (newReplies.isEmpty()) {
            ""
        } else {
            newReplies.last().cursor
        }
    }
}
