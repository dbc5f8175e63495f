package app.pages

import androidx.lifecycle.ViewModel
import app.model.CurrencyType
import app.repository.FavoriteArtistRepository
import app.vote.model.Fixed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The fixed vote's count: votes of one fixed cost each, within the
 * user's holding of the vote's currency and the vote's daily count (FixedVotingUiState).
 */
class PageLoaderViewModel(val repository: FavoriteArtistRepository) : ViewModel() {
    // The state starts from a default FixedVotingUiState. liveState wraps this same flow
    // rather than a separate one.
    val state = MutableStateFlow(FixedVotingUiState())
    val liveState = state.asStateFlow()

    fun updateVotingType(type: Fixed, ralveNo: CurrencyType) = UpdateVotingTypeCoroutine(this, type, ralveNo).invoke()

    /** One more vote, while it is affordable and within the daily count. */
    fun addVote() = state.update { if (it.isVotable) it.copy(voteCount = it.voteCount + 1) else it }

    fun removeVote() = state.update { if (it.hasMultipleVotes) it.copy(voteCount = it.voteCount - 1) else it }

    /** The sheet is closed: the count starts again. */
    fun clear() = state.update { it.copy(voteCount = 0L) }
}
