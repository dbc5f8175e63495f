/*
 * Loads posts for the current tab title and selected tags with no cursor, then stores the page,
 * the tab step and the next cursor on the view model.
 */
package app.community

import app.community2.ActivationStep
import app.community3.CommunityRepositoryImpl

suspend fun FetchCommunityListJob(viewModel: CommunityViewModel, tabIndex: ActivationStep) {
    val query = viewModel.getTabTitle()
    // An empty tab title ends the job before any request, leaving the page, tab and cursor
    // unchanged.
    if (query.isEmpty()) return

    val tags = viewModel.getSelectedPostIds()
    val result = (viewModel.communityRepository as CommunityRepositoryImpl).searchPosts(query, null, tags)
    result.exceptionOrNull()?.let { exception ->
        viewModel.reportError(exception)
    }
    // A failed search is reported above and then stops here, so no state changes.
    if (result.isFailure) return

    val posts = result.getOrThrow()
    // An empty result emits the step on tabChannel and still stores the empty page below.
    if (posts.isEmpty()) {
        viewModel.tabChannel.emit(tabIndex)
    }

    viewModel.pageLiveData.value = posts
    viewModel.currentTab = tabIndex
    // The last post's cursor becomes the next query, and an empty page clears it.
    viewModel.searchQuery = if (posts.isEmpty()) "" else posts.last().cursor
}
