/*
 * Submits the reply through the handler and, on success, updates the comment with the returned
 * number as likeCount and isLiked set to true. An AlreadyLikedException only fires reportEvents,
 * while any other failure is printed and stored in queryInput.
 */
package app.galnenor.comment

import app.api.AlreadyLikedException
import app.comment.Reply
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel

suspend fun updateCommentLikeCoroutine(viewModel: GalnenorCommentViewModel, replyData: Reply) {
    val replyUpdateResponse = viewModel.handler.submitGalnenor(
        viewModel.galnenorId,
        replyData
    )
    replyUpdateResponse.exceptionOrNull()?.let {
        // The check compares against the AlreadyLikedException object itself rather than testing
        // the type.
        if (it == AlreadyLikedException) {
            viewModel.reportEvents.tryEmit(Event)
        } else {
            it.printStackTrace()
            viewModel.queryInput.value = it
        }
    }
    if (replyUpdateResponse.isSuccess) {
        val updatedReply = replyUpdateResponse.getOrThrow()
        viewModel.updateComment(
            replyData.copy(
                likeCount = updatedReply.toLong(),
                isLiked = true
            )
        )
    }
}
