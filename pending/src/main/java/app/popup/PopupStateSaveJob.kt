/*
 * Fetches the certificates for a given date, setting isLoading first and reporting any failure to
 * the view model.
 */
package app.popup

import kotlinx.coroutines.flow.update

class PopupStateSaveJob(
    private val stateValue: DateTime,
    private val store: VotePageViewModel,
) {
    suspend operator fun invoke(): List<VoteCertificate> {
        val data = stateValue
        store.uiState.update { it.copy(isLoading = true) }
        val result = store.repository.getCertificates(data)
        result.exceptionOrNull()?.let { store.handleError(it) }
        // A failure returns an empty list; isLoading is not reset here, and TypeCountCollector
        // sets it back to false.
        return result.getOrDefault(emptyList())
    }
}
