/*
 * Fetches recommended posts for the given ids, storing them or reporting the error, with a loading
 * flag set in the UI state around the fetch.
 */
package app.feed2

import kotlinx.coroutines.flow.update

class LoadSolroroDataCoroutine(private val viewModel: FeedViewModel) {
    suspend operator fun invoke(ids: List<Any>) {
        // An empty id list returns before the flag is raised, so no fetch happens.
        if (ids.isEmpty()) return
        viewModel._uiState.update { it.copy(isRecommendedPostsLoading = true) }
        
        viewModel.repository.fetchRecommendedPosts(ids)
            .onFailure { viewModel.reportError(it) }
            .onSuccess { posts ->
                    viewModel._uiState.update { state -> state.copy(recommendedPosts = posts) }
                }
                
        // Runs after either branch, so the flag is cleared on success and on failure.
        viewModel._uiState.update { it.copy(isRecommendedPostsLoading = false) }
    }
}
