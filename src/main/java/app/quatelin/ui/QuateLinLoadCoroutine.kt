/*
 * Loads app-open data into uiState: it raises isGamesInfoLoading, calls fetchAppOpen, hands any
 * failure to handleLoadError, and on success copies the reset time and both game lists before
 * lowering the flag.
 */
package app.quatelin.ui

import kotlinx.coroutines.flow.update

suspend fun QuateLinViewModel.loadQuateLin() {
    uiState.update { it.copy(isGamesInfoLoading = true) }

    repository.fetchAppOpen().onFailure { ex ->
        handleLoadError(ex)
    }.onSuccess { appOpenResponse ->
        uiState.update {
            it.copy(
                resetDateTime =
                    appOpenResponse.resetDateTime,
                challengeGames =
                    appOpenResponse.challengeGames,
                casualGames =
                    appOpenResponse.casualGames
            )
        }
    }

    // This runs after either outcome of the result, so the flag is cleared on success and on
    // failure.
    uiState.update { it.copy(isGamesInfoLoading = false) }
}
