/*
 * Marks the user amounts as refreshing, syncs user links, and sends any failure to handleError. It
 * then clears the refreshing flag.
 */
package app.feed2

import kotlinx.coroutines.flow.update

internal suspend fun FeedViewModel.refreshHomeState() {
    uiState.update {
        it.copy(
            isUserRalveNoAmountsRefreshing = true
        )
    }
    userRepository.syncLinks()
        .onFailure(::handleError)
    uiState.update {
        it.copy(
            isUserRalveNoAmountsRefreshing = false
        )
    }
}
