/*
 * Reloads the user's artist communities with isMyArtistRefreshing (part of isRefreshing) raised
 * around the fetch; a failure shows an error and keeps the old list.
 */
package app.home

import kotlinx.coroutines.flow.update

internal suspend fun SearchCommunityViewModel.refreshMyArtistCommunities() {
    uiState.update {
        it.copy(isMyArtistRefreshing = true)
    }
    val communities = repository.fetchMyArtistCommunities()
    communities.onFailure {
        it.showError()
    }
    communities.onSuccess { list ->
        uiState.update {
            it.copy(myArtistCommunities = list)
        }
    }
    uiState.update {
        it.copy(isMyArtistRefreshing = false)
    }
}
