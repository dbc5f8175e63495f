package vote.ui

import app.vote.model.Item
import kotlinx.coroutines.flow.update

suspend fun ArtistInfo.loadTabs(input: Item): Result<List<Item>> {
        val result = repository.fetchLeaderboard(pollId, input.id)
        // A failure is reported and still returned. uiState changes only on success.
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
