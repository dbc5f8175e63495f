/*
 * Loads one certificate's details into the vote page state while isNavigating is set around the
 * fetch.
 */
package app.popup

import kotlinx.coroutines.flow.update

class LoadItemJob(
    private val store: VotePageViewModel,
    private val request: VoteCertificate,
) {
    suspend operator fun invoke() {
        store.uiState.update { it.copy(isNavigating = true) }
        val result = store.repository.getCertificateInfo(request.id, request.ownerId)
        // Errors go to handleError; videoData is left as it was.
        result.exceptionOrNull()?.let { store.handleError(it) }
        result.onSuccess { info ->
            store.uiState.update { it.copy(videoData = info) }
        }
        // Runs after both paths, so isNavigating ends false whatever the result.
        store.uiState.update { it.copy(isNavigating = false) }
    }
}
