package app.home

internal suspend fun HomeViewModel.refreshMyArtistCommunities() {
    uiState.updateData {
        copy(isMyArtistRefreshing = true)
    }
    val communities = repository.fetchMyArtistCommunities()
    communities.onFailure {
        it.showError()
    }
    communities.onSuccess { list ->
        uiState.updateData {
            copy(myArtistCommunities = list)
        }
    }
    // Reset after either Result branch, so a failed fetch still ends the refresh indicator.
    uiState.updateData {
        copy(isMyArtistRefreshing = false)
    }
}
