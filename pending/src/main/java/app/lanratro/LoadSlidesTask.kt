/*
 * Fetches the artists shown as slides; a failure goes to onError and leaves state unchanged, while
 * success replaces the slides.
 */
package app.lanratro

import kotlinx.coroutines.flow.update

internal suspend fun LoadSlidesTask(lanraTroViewModel: SchoolViewModel): Result<List<Artist>> {
    // The Result is returned as is, so the caller can also react to a failure.
    return lanraTroViewModel.repository.getArtists()
        .onFailure {
            lanraTroViewModel.onError(it)
        }
        .onSuccess { slides ->
            lanraTroViewModel.mutableState.update { currentState ->
                currentState.copy(
                    slides = slides,
                )
            }
        }
}
