/*
 * Fetches the current week's ranking and stores it in weeklyQuizRanks; unlike the school-list and
 * status jobs, run returns nothing, so callers learn the outcome only through state.
 */
package app.lanratro

import app.error.ApiError as SolroroCommonError
import timber.log.Timber
import app.callelio.RankTab
import app.callelio.WeeklyQuizRanks
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel

class LoadWeeklyScheduleJob(private val viewModel: LanraTroMainViewModel) {

    suspend fun run() {
        viewModel.repository.fetchWeeklyRanking(RankTab.THIS_WEEK)
            .also { result: Result<WeeklyQuizRanks> ->
                result.onFailure { error ->
                    Timber.e(error)
                    // ApiError goes to commonError and other failures to the temporary dialog; on
                    // failure any previously loaded ranks stay in state.
                    if (error is SolroroCommonError) {
                        viewModel.mutableState.update { it.copy(commonError = error) }
                    } else {
                        viewModel.mutableState.update { it.copy(showTemporaryErrorDialog = true) }
                    }
                }
                result.onSuccess { weeklyQuizRanks ->
                    viewModel.mutableState.update { it.copy(weeklyQuizRanks = weeklyQuizRanks) }
                }
            }
    }
}
