package app.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.CommunityRepository
import timber.log.Timber
import app.music.MusicRepository
import app.school.ActionEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RankingViewModel(
    private val musicRepository: MusicRepository,
    private val scoreTracker: CommunityRepository,
) : ViewModel() {

    /**
     * The initial period is ThisWeek, the same one init loads first, so the state matches the
     * request before any result arrives.
     */
    private val mutableUiState = MutableStateFlow(
        RankingUiState(
            false,
            ActionEvent.ThisWeek,
            emptyList(),
            null,
            emptyList(),
            emptySet(),
            RankingSection.Empty,
            emptyList(),
        )
    )
    val uiState = mutableUiState.asStateFlow()

    init {
        loadData()
    }

    private fun loadData() {
        // Two separate coroutines, so ranks and admin ids load at the same time and neither waits
        // for the other.
        viewModelScope.launch { loadRanking(ActionEvent.ThisWeek) }
        viewModelScope.launch { loadAdminIds() }
    }

    private suspend fun loadAdminIds() {
        mutableUiState.update { state ->
            state.copy(
                adminIds = scoreTracker.getAdminIds(),
            )
        }
    }

    private suspend fun loadRanking(type: ActionEvent) {
        musicRepository.getTopAlbums(type)
            .onFailure { handleError(it) }
            .onSuccess { result ->
                mutableUiState.update { state ->
                    state.copy(
                        ranks = result.ranks,
                    )
                }
                // An empty weeklyId skips both community loads; only the ranks are stored.
                result.weeklyId.takeIf { it.isNotEmpty() }?.let { weeklyId ->
                    viewModelScope.launch {
                        scoreTracker.loadRanking(weeklyId)
                    }.also {
                        // Per-week ranks are fetched only for the current week.
                        if (type == ActionEvent.ThisWeek) {
                            viewModelScope.launch {
                                scoreTracker.loadRanks(weeklyId)
                            }
                        }
                    }
                }
            }
    }

    private fun handleError(error: Throwable) {
        Timber.e(error)
        // Cancellation is logged but never added to errors, so leaving the screen does not show an
        // error.
        if (error !is CancellationException) {
            mutableUiState.update {
                it.copy(
                    errors = it.errors + error
                )
            }
        }
    }
}
