/*
 * Fetches one page of up to 15 comments from the cursor, replaces the view model's best-comment
 * and comment sources with it, then refreshes the post title.
 */
package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

suspend fun CommentPageLoader(
    viewModel: CommunityPostsDetailViewModel,
    boardId: Long,
    postId: Long,
    cursor: String,
    home: Boolean = true,
) {
    // On failure only setError runs, and both sources keep their old values.
    val result = viewModel.communityRepository.fetchComment(boardId, postId, 15, cursor, home)
    val exception = result.exceptionOrNull()
    if (exception != null) {
        viewModel.setError(exception)
    }
    if (result.isSuccess) {
        val comments = result.getOrThrow()
        // Each retry loop replaces the list outright rather than appending the new page to it.
        while (true) {
            val current = viewModel.mutableMainSource.value
            val next = comments.bestComments
            if (viewModel.mutableMainSource.compareAndSet(current, next)) break
        }
        while (true) {
            val current = viewModel.mutableRepliesSource.value
            val next = comments.comments
            if (viewModel.mutableRepliesSource.compareAndSet(current, next)) break
        }
        CommunityPostsDetailViewModel.updateCurrentPostTitle(viewModel)
    }
}
