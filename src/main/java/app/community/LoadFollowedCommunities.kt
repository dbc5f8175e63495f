/*
 * Fetches suggested users into tabState. On failure the error is reported and tabState keeps its
 * previous value.
 */
package app.community

import app.community3.CommunityRepositoryImpl

suspend fun LoadFollowedCommunities(viewModel: CommunityViewModel) {
    val result = (viewModel.communityRepository as CommunityRepositoryImpl).fetchSuggestedUsers()
    result.exceptionOrNull()?.let { exception ->
        viewModel.reportError(exception)
    }
    if (result.isSuccess) {
        viewModel.tabState.value = result.getOrThrow()
    }
}
