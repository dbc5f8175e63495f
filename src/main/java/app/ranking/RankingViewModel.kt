/*
 * Holds the ranking screen's state in one MutableStateFlow, exposed read-only as uiState, and
 * fills it from two repositories. Creation starts the this-week ranking load and the admin id load
 * side by side; a ranking result then starts the user's own rank load and, for the this-week tab,
 * the rewards load. Tab changes and refreshes rerun the ranking load, and a result is dropped if
 * the stored tab no longer matches. One-off events and errors also live in the state, and the UI
 * clears them with consumeEvent and removeError.
 */
package app.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callelio.RankTab
import app.callelio.WeeklyQuizRank
import repository.CommunityRepository
import timber.log.Timber
import repository.QuizRepository as MusicRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RankingViewModel(
    private val musicRepository: MusicRepository,
    private val scoreTracker: CommunityRepository,
) : ViewModel() {

    internal val uiStateFlow = MutableStateFlow(
        RankingUiState(
            false,
            RankTab.THIS_WEEK,
            emptyList(),
            null,
            emptyList(),
            emptySet(),
            AnimationData,
            emptyList(),
        )
    )
    internal val uiState = uiStateFlow.asStateFlow()

    private var myRankJob: Job? = null

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch { fetchRanking(RankTab.THIS_WEEK) }
        viewModelScope.launch { loadAdminIds() }
    }

    private suspend fun loadAdminIds() {
        // Ids become strings so showUserInfo can compare them with its userId; on failure the set
        // stays as it was and nothing is reported.
        scoreTracker.getSolroroAdmin().onSuccess { admins ->
            uiStateFlow.update { state ->
                state.copy(
                    solroroAdminIds = admins.map { it.id.toString() }.toSet(),
                )
            }
        }
    }

    private suspend fun fetchRanking(type: RankTab) {
        musicRepository.fetchWeeklyRanking(type)
            .onFailure { handleError(it) }
            .onSuccess { result ->
                if (uiState.value.type != type) return@onSuccess
                // Reached only while the stored tab still equals type, so a slow response for a
                // tab the user has left can't overwrite the newer one; only WeeklyQuizRank entries
                // are kept.
                uiStateFlow.update { state ->
                    state.copy(
                        ranks = result.ranks.filterIsInstance<WeeklyQuizRank>(),
                    )
                }
                // An empty weeklyId skips both follow-up loads. The previous own-rank job is
                // cancelled so only the latest week writes myRank; the rewards job is not tracked
                // and is never cancelled here.
                result.weeklyId.takeIf { it.isNotEmpty() }?.let { weeklyId ->
                    myRankJob?.cancel()
                    myRankJob = viewModelScope.launch {
                        loadMyRank(weeklyId)
                    }.also {
                        if (type == RankTab.THIS_WEEK) {
                            viewModelScope.launch {
                                loadQuizRewards(weeklyId)
                            }
                        }
                    }
                }
            }
    }

    /** This user's own rank in the week's ranking (LoadMyRankCoroutine). */
    private suspend fun loadMyRank(weeklyId: String) {
        musicRepository.fetchQuizSummary(weeklyId)
            .onSuccess { rank -> uiStateFlow.update { it.copy(myRank = rank) } }
            .onFailure { handleError(it) }
    }

    /** The week's rewards by rank (LoadRanksCoroutine); a failure is only logged. */
    private suspend fun loadQuizRewards(weeklyId: String) {
        musicRepository.fetchQuizRatings(weeklyId)
            .onSuccess { list -> uiStateFlow.update { it.copy(quizRewards = list) } }
            .onFailure { Timber.e(it) }
    }

    /** Pull to refresh: the shown tab loads again while isRefreshing is set (RefreshRankingCoroutine). */
    fun refresh() {
        viewModelScope.launch {
            uiStateFlow.update { it.copy(isRefreshing = true) }
            // fetchRanking suspends until its response, so isRefreshing clears only after the data
            // or error has been written.
            fetchRanking(uiState.value.type)
            uiStateFlow.update { it.copy(isRefreshing = false) }
        }
    }

    /** The tab is stored first, so a refresh reads it while its load runs (UpdateTypeCoroutine). */
    fun selectTab(type: RankTab) {
        uiStateFlow.update { it.copy(type = type) }
        // Drops the previous tab's own-rank load; setting type first also makes any in-flight
        // ranking response for the old tab be discarded.
        myRankJob?.cancel()
        viewModelScope.launch { fetchRanking(type) }
    }

    /** A rank's tap opens the user's info, unless the user is a Solroro admin (ShownStateCoroutine). */
    fun showUserInfo(userId: String) {
        viewModelScope.launch {
            if (userId !in uiState.value.solroroAdminIds) uiStateFlow.update { it.copy(event = ShowUserInfo(userId)) }
        }
    }

    fun consumeEvent() {
        // Resets event to AnimationData, the value the state starts with, so a handled event isn't
        // delivered again.
        uiStateFlow.update { it.copy(event = AnimationData) }
    }

    /** Drops the handled error, so the next one shows (ErrorStateUpdater). */
    fun removeError(error: Throwable) {
        uiStateFlow.update { it.copy(errors = it.errors - error) }
    }

    private fun handleError(error: Throwable) {
        Timber.e(error)
        // Cancellations, such as a cancelled own-rank load, are logged but never added to errors.
        if (error !is CancellationException) {
            uiStateFlow.update {
                it.copy(
                    errors = it.errors + error
                )
            }
        }
    }
}
