/*
 * Fetches the next page of up to 20 replies from viewModel.cursor and appends it to replyList. The
 * cursor then advances to the last reply's cursor, or becomes an empty string when the page is
 * empty. Failures only set errorState.
 */
package app.galnenor.comment

import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel

suspend fun loadMoreRepliesCoroutine(viewModel: GalnenorReplyViewModel, commentId: Int) {
    val repliesResponse = viewModel.fetchReplies(
        viewModel.galnenorId(),
        commentId,
        20,
        viewModel.cursor
    )
    repliesResponse.exceptionOrNull()?.let {
        viewModel.errorState.value = it
    }
    if (repliesResponse.isSuccess) {
        val repliesWrapper = repliesResponse.getOrThrow()
        val newReplies = repliesWrapper.replyList
        val mutableList = viewModel.replyList.value
        mutableList?.addAll(newReplies)
        viewModel.replyList.value = mutableList
        viewModel.cursor = if (newReplies.isEmpty()) {
            ""
        } else {
            newReplies.last().cursor
        }
    }
}
