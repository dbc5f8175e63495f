/*
 * Sends the comment content through the view model's handler and, on success, puts the returned
 * comment at the head of the comment list and reports the new list size through updateCount. A
 * CanceledException goes to onCanceled instead of the view model's error handling, and any other
 * failure goes to onError.
 */
package app.galnenor.comment

import app.api.CanceledException
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel

suspend fun addCommentCoroutine(viewModel: GalnenorCommentViewModel,
                                content: String, onCanceled: () -> Unit,
                                updateCount: (commentCount: Int) -> Unit) {
    val addCommentResponse = viewModel.handler.fetchGalnenorBySlug(
        viewModel.galnenorId,
        content
    )
    addCommentResponse.exceptionOrNull()?.let {
        if (it is CanceledException) {
            onCanceled()
        } else {
            viewModel.onError(it)
        }
    }
    if (addCommentResponse.isSuccess) {
        val newComment = addCommentResponse.getOrThrow()
        val mutableList = viewModel.commentsSource.value
        // With no list loaded yet, the new comment is dropped and updateCount is not called.
        if (mutableList != null) {
            mutableList.add(0, newComment)
            viewModel.commentsSource.value = mutableList
            // The list size after the insert: 5 entries gives 5.
            val totalCommentsCount = mutableList.size
            updateCount(totalCommentsCount)
        }
    }
}
