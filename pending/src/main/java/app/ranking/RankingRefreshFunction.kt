/*
 * Acts as a no-argument callback bound to a ranking view model and a type code fixed at
 * construction.
 */
package app.ranking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lanratro.ranking.RankingViewModel

class RankingRefreshFunction(
    private val rankingViewModel: RankingViewModel,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        // 0 refreshes the rankings, any other type marks the temporary error dialog as shown
        when (type) {
            0 -> {
                // isLoading is set before loadRankings and cleared after it in the same coroutine,
                // so the flag stays true until that suspend call returns.
                rankingViewModel.viewModelScope.launch {
                    rankingViewModel.mutableState.update { state: RankingState ->
                        state.copy(
                            isLoading = true
                        )
                    }

                    // The tab is read from state when the coroutine runs, so a refresh reloads
                    // whichever tab is selected at that moment.
                    rankingViewModel.loadRankings(
                        rankingViewModel.state.value.selectedTab
                    )

                    rankingViewModel.mutableState.update { state: RankingState ->
                        state.copy(
                            isLoading = false
                        )
                    }
                }
            }
            else -> {
                // This runs synchronously on the calling thread with no coroutine, unlike the
                // refresh branch.
                rankingViewModel.mutableState.update { state: RankingState ->
                    state.copy(
                        errorMessage = false
                    )
                }
            }
        }
    }
}
