/*
 * Loads the next page using the stored cursor and appends it to the current page list.
 */
package app.community

import app.community3.CommunityRepositoryImpl

suspend fun RefreshCommunityList(viewModel: CommunityViewModel) {
    val query = viewModel.getTabTitle()
    val tags = viewModel.getSelectedPostIds()
    val searchTerm = viewModel.searchQuery
    val result = (viewModel.communityRepository as CommunityRepositoryImpl).searchPosts(query, searchTerm, tags)
    result.exceptionOrNull()?.let { exception ->
        viewModel.reportError(exception)
    }
    // On failure, both the list and the cursor stay as they were.
    if (result.isSuccess) {
        val posts = result.getOrThrow()
        val currentPosts = viewModel.pageLiveData.value

        // When pageLiveData holds no list yet, the new posts are dropped, but the cursor below is
        // still advanced.
        if (currentPosts != null) {
            viewModel.pageLiveData.value = currentPosts + posts
        }
        viewModel.searchQuery = if (posts.isEmpty()) "" else posts.last().cursor
    }
}
