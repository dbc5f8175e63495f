/*
 * Fetches the leaderboard for one tab of the current poll and stores it in uiState.
 */
package vote.ui

import app.vote.model.VoteEntry
import app.vote.model.VoteGroupTab
import kotlinx.coroutines.flow.update
import votegroup.VoteGroupViewModel

/**
 * On failure the error is reported and uiState is left unchanged. The result is returned as is
 * either way.
 */
suspend fun VoteGroupViewModel.loadTabs(input: VoteGroupTab): Result<List<VoteEntry>> {
        val result = repository.fetchLeaderboard(pollId, input.id)
        result.getOrElse {
            reportError(it)
        }
        result.onSuccess { voteGroups ->
            uiState.update {
                it.copy(
                    voteGroup = voteGroups
                )
            }
        }
        return result
    }
