/*
 * Sets the share-mission reporting flag, reports the ShareVote mission, passes any failure to
 * handleError, and then clears the flag.
 */
package app.cheering

import app.network.model.NetworkPasstivalMissionType
import kotlinx.coroutines.flow.update

internal suspend fun VoteViewModel.shareVote() {
  uiState.update { state ->
    state.copy(isShareVoteMissionReporting = true)
  }
  repository.shareTypeFor(NetworkPasstivalMissionType.ShareVote)
    .onFailure { handleError(it) }
  uiState.update { state ->
    state.copy(isShareVoteMissionReporting = false)
  }
}
