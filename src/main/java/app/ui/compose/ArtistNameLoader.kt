/*
 * Fetches the artist's community join state. Failures go to handleError, and any success, whatever
 * state it returns, sets isLiked and adds one to totalLikeCount.
 */
package app.ui.compose

import kotlinx.coroutines.flow.update

class ArtistNameLoader(private val viewModel: ArtistViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.artistService.fetchCommunityJoinState(viewModel.artistId)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            viewModel.handleError(exception)
        }
        result
            .onSuccess { joinState ->
                viewModel.uiState.update {
                    it.copy(isLiked = true, totalLikeCount = it.totalLikeCount + 1)
                }
            }
    }
}
