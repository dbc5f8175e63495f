/*
 * Fetches up to 20 comments from nextCursor with an empty text argument and replaces the whole
 * comment list with a fresh copy, where loading more comments appends instead. commentText then
 * takes the last comment's cursor, or becomes empty.
 */
package app.galnenor.comment

import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel

suspend fun refreshCommentsCoroutine(viewModel: GalnenorCommentViewModel, nextCursor: Long) {
    val commentsResponse = viewModel.handler.fetchComments(
        nextCursor,
        20,
        ""
    )
    commentsResponse.exceptionOrNull()?.let { throwable ->
        throwable.printStackTrace()
        viewModel.queryInput.value = throwable
    }
    if (commentsResponse.isSuccess) {
        val fetchedComments = commentsResponse.getOrThrow()
        viewModel.commentsSource.value = ArrayList(fetchedComments)
        viewModel.commentText = if (fetchedComments.isEmpty()) {
            ""
        } else {
            fetchedComments.last().cursor
        }
    }
}
