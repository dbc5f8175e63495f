/*
 * Refreshes community info for the session key. It first marks info as loading, then passes a
 * failure to handleError or the result to showDetails, and finally clears both the refresh and
 * loading flags whatever the outcome.
 */
package app.community

import kotlinx.coroutines.flow.update

class CommunityInfoRefresher(val viewModel: PostDetailViewModel) {
    suspend fun run() {
        viewModel.mutableState.update { it.copy(isInfoLoading = true) }
        viewModel.repository.fetchCommunityInfo(viewModel.sessionKey)
            .onFailure { viewModel.handleError(it) }
            .onSuccess { viewModel.showDetails(it) }
        viewModel.mutableState.update { it.copy(isRefreshing = false, isInfoLoading = false) }
    }
}
