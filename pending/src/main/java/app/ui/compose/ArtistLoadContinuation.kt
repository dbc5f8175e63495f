/*
 * Loads artist info and turns the outcome into one screen event, with isChecking held true
 * throughout: a CommunityException picks the join-dialog or not-joined event, other failures reach
 * handleError, and success requests navigation to community creation with the name and image
 * already in uiState.
 */
package app.ui.compose

import community.CommunityException
import kotlinx.coroutines.flow.update

class ArtistLoadContinuation(private val viewModel: ArtistViewModel) {

    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isChecking = true) }
        val result = viewModel.artistFetcher.loadArtistInfo()
        val exception = result.exceptionOrNull()
        if (exception != null) {
            if (exception is CommunityException) {
                // Used as a value with no else branch, so it must cover every CommunityException
                // subtype; a new subtype will not compile until it is mapped here.
                val event = when (exception) {
                    CommunityException.NotFound -> ArtistEvent.ShowJoinDialog
                    CommunityException.NotJoined -> ArtistEvent.NotJoined
                }
                viewModel.uiState.update { it.copy(event = event) }
            } else {
                viewModel.handleError(exception)
            }
        }
        if (result.isSuccess) {
            viewModel.uiState.update {
                it.copy(
                    event = ArtistEvent.NavigateToCreateCommunity(
                        artistId = viewModel.artistId,
                        imageUrl = it.imageUrl,
                        artistName = it.artistName,
                    ),
                )
            }
        }
        viewModel.uiState.update { it.copy(isChecking = false) }
    }
}
