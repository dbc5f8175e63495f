/*
 * Marks the offerwall as loading, then fetches the record for the item's offerwallType. It saves
 * that record with the type copied back in, or reports the failure, and clears the loading flag on
 * either outcome.
 */
package app.ads4

import app.model3.OfferwallItem

internal suspend fun AdViewModel.AdTypeLoader(offerwallInfo: OfferwallItem) {
    while (true) {
        val current = _uiState.value
        if (_uiState.compareAndSet(current, current.copy(isOfferwallLoading = true))) break
    }

    linkFetcher.fetchRecordById(
        uid = offerwallInfo.offerwallType,
    ).fold(
        onSuccess = {
            saveOfferwallInfo(it.copy(
                offerwallType = offerwallInfo.offerwallType,
            ))
        },
        onFailure = {
            reportError(it)
        }
    )

    while (true) {
        val current = _uiState.value
        if (_uiState.compareAndSet(current, current.copy(isOfferwallLoading = false))) break
    }
}
