/*
 * Loads votes for an artist and relation with isMyArtistVotesRefreshing raised around
 * fetchRankings. A failure goes to reportError, a success replaces myArtistVotes, and the flag is
 * cleared on either outcome of the returned result.
 */
package app.flow2

import kotlinx.coroutines.flow.update
// The artist's standing among the user's favourites (EvneRen.getArtistRelation), as MyArtistVoteRate keeps it.
import app.model.ArtistOrder as FloatingBadgeTypeSerializer

suspend fun selectArtistCoroutine(viewModel: PopupViewModel, artistPair: Pair<String, FloatingBadgeTypeSerializer>) {
    viewModel.state.update { it.copy(isMyArtistVotesRefreshing = true) }

    val result = viewModel.userRepository.fetchRankings(artistId = artistPair.first, floatingBadgeType = artistPair.second)
    result.exceptionOrNull()?.let { viewModel.reportError(it) }

    result.onSuccess {
        viewModel.state.update {
            currentState -> currentState.copy(myArtistVotes = it)
    }
    }

    viewModel.state.update { it.copy(isMyArtistVotesRefreshing = false) }
}
