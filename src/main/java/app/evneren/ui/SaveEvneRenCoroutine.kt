/*
 * Saves the selected artists through the repository, then records a failure as a network error or
 * a success as saved in _uiState.
 */
package app.evneren.ui

import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel

// Saves the current selection and reflects the outcome in the UI state
suspend fun saveEvneRenCoroutine(viewModel: EvneRenViewModel) {
    val result = viewModel.artistFavoriteRepository.saveAll(viewModel.selectedArtistState.value)
    // On failure the error and isSaving=false are written in two separate steps, so an observer
    // can briefly see the error while isSaving is still true.
    if (result.exceptionOrNull() != null) {
        do {
            val current = viewModel._uiState.value
        } while (!viewModel._uiState.compareAndSet(current, current.copy(networkErrorState = NetworkErrorState.Network)))
        do {
            val current = viewModel._uiState.value
        } while (!viewModel._uiState.compareAndSet(current, current.copy(isSaving = false)))
    }
    // On success isSaving stays true and only saved is set.
    if (result.isSuccess) {
        do {
            val current = viewModel._uiState.value
        } while (!viewModel._uiState.compareAndSet(current, current.copy(saved = true)))
    }
}
