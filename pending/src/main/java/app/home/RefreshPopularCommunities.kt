package app.home

import kotlinx.coroutines.flow.toList

internal suspend fun HomeViewModel.refreshPopularCommunities() {
    uiState.updateData {
        copy(isPopularRefreshing = true)
    }
    // toList waits for the mediaType flow to complete; a flow that never completes stalls this
    // refresh.
    val communities = repository.fetchPopularCommunities(navigator.mediaType.toList().map { artist ->
        artist.id
    })
    communities.onFailure {
        it.showError()
    }
    communities.onSuccess { list ->
        uiState.updateData {
            copy(popularCommunities = list)
        }
    }
    uiState.updateData {
        copy(isPopularRefreshing = false)
    }
}
