/*
 * Keeps the ranking screen's state in a private MutableStateFlow and exposes it read-only as
 * uiState. Creating the view model loads THIS_WEEK. Each selectTab first records the tab, then
 * fetches in viewModelScope. A failure is logged and appended to errors, and a success replaces
 * ranks only if that tab is still selected.
 */
package kr.landebex.solroro.feature.lanratro.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callelio.RankTab
import app.callelio.WeeklyQuizRank
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QuizRepository
import timber.log.Timber

/** The weekly fan test's ranking: this week's (live) or last week's ranks, by tab. */
class RankingViewModel(private val repository: QuizRepository) : ViewModel() {
    /**
     * Defaults describe the first frame: this week's tab, not yet loaded, no ranks and no errors.
     */
    data class RankingUiState(
        val tab: RankTab = RankTab.THIS_WEEK,
        val isInit: Boolean = false,
        val ranks: List<WeeklyQuizRank> = emptyList(),
        val errors: List<Throwable> = emptyList(),
    )

    private val mutableUiState = MutableStateFlow(RankingUiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Runs the first fetch as soon as the view model is created, so the screen needs no call of
     * its own to load.
     */
    init {
        selectTab(RankTab.THIS_WEEK)
    }

    fun selectTab(tab: RankTab) {
        // The tab is set before the fetch, so the success check below compares against the latest
        // selection.
        mutableUiState.update { it.copy(tab = tab) }
        // Suppose LAST_WEEK and then THIS_WEEK are tapped quickly. If LAST_WEEK's result lands
        // last, state.tab is THIS_WEEK and that result is dropped. Only WeeklyQuizRank elements of
        // result.ranks are kept.
        viewModelScope.launch {
            repository.fetchWeeklyRanking(tab)
                .onFailure { error ->
                    Timber.e(error)
                    // Every failure grows errors, and nothing here clears it. ranks and isInit
                    // keep their previous values.
                    mutableUiState.update { it.copy(errors = it.errors + error) }
                }
                .onSuccess { result ->
                    mutableUiState.update { if (it.tab != tab) it else it.copy(isInit = true, ranks = result.ranks.filterIsInstance<WeeklyQuizRank>()) }
                }
        }
    }
}
