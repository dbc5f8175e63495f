/*
 * Refreshes favorites. A SignalError failure sets showInvalidArtistDialog, any other failure is
 * reported, and isReloading is cleared afterwards in every case.
 */
package app.ads4

import app.error2.SignalError

internal suspend fun AdController2.ReloadFailureHandler() {
    dataSource.refreshFavorites().fold(
        onSuccess = {

        },
        onFailure = { throwable ->
            if(throwable == SignalError) {
                while (true) {
                    val currentState = _uiState.value
                    if (
                        _uiState.compareAndSet(
                            currentState,
                            currentState.copy(showInvalidArtistDialog = true)
                        )
                    ) {
                        break
                    }
                }
            } else {
                reportError(throwable)
            }
        }
    )
    isReloading = false
}
