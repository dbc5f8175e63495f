/*
 * Fetches items for the current tab title and publishes them, carrying over earlier selections
 * where the tab has not changed.
 */
package app.community

import app.community2.ActivationStep
import app.community3.CommunityRepositoryImpl

suspend fun FilterJoinedCommunities(viewModel: CommunityViewModel, tabIndex: ActivationStep) {
    val query = viewModel.getTabTitle()
    val result = (viewModel.communityRepository as CommunityRepositoryImpl).searchTags(query)
    result.exceptionOrNull()?.let { exception ->
        viewModel.reportError(exception)
    }
    if (result.isFailure) return

    val posts = result.getOrThrow()
    // Selections carry over only when currentTab equals the given step. Otherwise, for example
    // after a tab switch, every fetched item comes back unchosen.
    val selectedIds = if (viewModel.currentTab == tabIndex) viewModel.postsLiveData.value.orEmpty().filter { it.choiced }.map { it.id } else emptyList()

    // Matching is by id, so an item chosen before stays chosen if its id reappears in the new
    // list.
    posts.forEach { post ->
        post.choiced = selectedIds.contains(post.id)
    }
    viewModel.postsLiveData.value = posts
}
