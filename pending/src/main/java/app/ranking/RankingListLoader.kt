/*
 * Fetches quiz ratings for the given date string from the view model's repository and stores them
 * as myRankingList in the view model's mutable state. A failure is only logged, so the previous
 * list stays in place.
 */
package app.ranking

import timber.log.Timber
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.ranking.RankingViewModel

class RankingListLoader(
    private val rankingViewModel: RankingViewModel,
    private val dateUtil: String
) {
    suspend fun load() {
        val result =
            rankingViewModel.repository.fetchQuizRatings(
                dateUtil
            )
        val exceptionOrNull =
            result.exceptionOrNull()

        if (exceptionOrNull != null) {
            Timber.e(
                exceptionOrNull
            )
        }

        result.onSuccess { rankings ->
            rankingViewModel.mutableState.update { state: RankingState ->
                state.copy(
                    myRankingList = rankings
                )
            }
        }
    }
}
