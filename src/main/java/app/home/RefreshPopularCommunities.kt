/*
 * Reloads popular communities for the ids of the user's current artist themes, with
 * isPopularRefreshing raised throughout so isRefreshing shows the pull indicator.
 */
package app.home

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun SearchCommunityViewModel.refreshPopularCommunities() {
    uiState.update {
        it.copy(isPopularRefreshing = true)
    }
    // The user's artist themes as the profile store holds them now.
    val communities = repository.fetchPopularCommunities(navigator.mainThemes.first().map { artist ->
        artist.id
    })
    // A failure keeps the previous list and only shows the error.
    communities.onFailure {
        it.showError()
    }
    communities.onSuccess { list ->
        uiState.update {
            it.copy(popularCommunities = list)
        }
    }
    uiState.update {
        it.copy(isPopularRefreshing = false)
    }
}
