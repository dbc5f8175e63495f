/*
 * Handles a tab choice by recording the rank type as selectedTab and then loading rankings for it
 * in the view model's scope. The state update happens first and synchronously, so the selection
 * shows before the load finishes.
 */
package app.ranking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.core.model.lanratro.LanraTroWeeklyQuizRankType
import kr.landebex.solroro.feature.lanratro.ranking.RankingViewModel

class RankingTabSelector(
    private val rankingViewModel: RankingViewModel
) : Function1<LanraTroWeeklyQuizRankType, Unit> {
    override fun invoke(
        rankType: LanraTroWeeklyQuizRankType
    ) {
        rankingViewModel.mutableState.update { state: RankingState ->
            state.copy(
                selectedTab = rankType
            )
        }
        rankingViewModel.viewModelScope.launch {
            rankingViewModel.loadRankings(
                rankType
            )
        }
    }
}
