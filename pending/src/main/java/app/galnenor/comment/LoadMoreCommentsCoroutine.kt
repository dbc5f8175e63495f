/*
 * Fetches the next page of comments using nextCursor and the stored commentText, and appends them
 * to the current list. It then stores the last fetched comment's cursor in commentText for the
 * following call.
 */
package app.galnenor.comment

import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel

suspend fun loadMoreCommentsCoroutine(viewModel: GalnenorCommentViewModel, nextCursor: Long) {
    val commentCursor = viewModel.commentText
    val comments = viewModel.loadComments(nextCursor, commentCursor)
    comments.exceptionOrNull()?.let {
        it.printStackTrace()
        viewModel.queryInput.value = it
    }
    if (comments.isSuccess) {
        val fetchedComments = comments.getOrThrow()
        val mutableList = viewModel.commentsSource.value
        // If no list exists, the fetched comments are discarded and commentText stays unchanged.
        if (mutableList != null) {
            mutableList.addAll(fetchedComments)
            viewModel.commentsSource.value = mutableList
            viewModel.commentText = if (fetchedComments.isEmpty()) {
                ""
            } else {
                fetchedComments.last().cursor
            }
        }
    }
}
