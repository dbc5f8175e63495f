/*
 * Fetches the quiz summary for the given date string and writes the result into the ranking view
 * model's mutable state. Every failure is logged. A CommonError is stored as networkErrorState,
 * while any other exception sets errorMessage, the flag that RankingRefreshFunction clears for
 * non-zero types.
 */
package app.ranking

import app.error.CommonError
import timber.log.Timber
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.ranking.RankingViewModel

class RankingSearchCoroutine(
    private val rankingViewModel: RankingViewModel,
    private val dateUtil: String
) {
    suspend fun search() {
        val result =
            rankingViewModel.repository.fetchQuizSummary(
                dateUtil
            )
        val exceptionOrNull =
            result.exceptionOrNull()
        if (exceptionOrNull != null) {
            Timber.e(
                exceptionOrNull
            )
            if (exceptionOrNull is CommonError) {
                rankingViewModel.mutableState.update { state: RankingState ->
                    state.copy(
                        networkErrorState = exceptionOrNull
                    )
                }
            } else {
                rankingViewModel.mutableState.update { state: RankingState ->
                    state.copy(
                        errorMessage = true
                    )
                }

            }
        }

        // On success only myRankingSummary changes, and earlier error fields are left as they
        // were.
        result.onSuccess { summary ->
            rankingViewModel.mutableState.update { state: RankingState ->
                state.copy(
                    myRankingSummary = summary
                )
            }
        }
    }
}
