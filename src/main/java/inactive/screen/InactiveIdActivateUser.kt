/*
 * Runs the activation request: it flags loading, calls fetchFavorites on the view model's
 * repository, and updates the UI state from the returned Result.
 */
package inactive.screen

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.inactive.InactiveIdViewModel
import app.repository.FavoriteArtistRepository

suspend fun activateUser(model: InactiveIdViewModel) {
    model.uiState.update { it: InactiveIdUiState ->
        it.copy(
            isLoading = true,
        )
    }
    val result = (model.repository as FavoriteArtistRepository).fetchFavorites()
    // Success and failure of a Result exclude each other, so exactly one of these branches runs.
    if (result.exceptionOrNull() != null) model.resetState()
    if (result.isSuccess) {
        model.uiState.update { it: InactiveIdUiState ->
            it.copy(
                showActiveUserDialog = true,
                isLoading = false,
            )
        }
    }
}
