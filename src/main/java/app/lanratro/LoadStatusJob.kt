/*
 * Fetches this week's quiz status, stores it and derives the time a countdown should target from
 * the quiz phase; failures go into state as in the sibling jobs, and the Result is returned
 * unchanged.
 */
package app.lanratro

import app.error.ApiError as SolroroCommonError
import timber.log.Timber
import app.callelio.EndState
import app.callelio.InProgressState
import app.callelio.LanraTroWeeklyQuiz
import app.callelio.WaitingState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel

class LoadStatusJob(private val viewModel: LanraTroMainViewModel) {

     suspend fun run() : Result<LanraTroWeeklyQuiz> = viewModel.repository.fetchWeeklyStatus()
        .also { result ->
        result.onFailure { error ->
            Timber.e(error)
            if (error is SolroroCommonError) {
                viewModel.mutableState.update { it.copy(commonError = error) }
            } else {
                viewModel.mutableState.update { it.copy(showTemporaryErrorDialog = true) }
            }
        }
        // Written apart from the target time below, so observers may briefly see the new quiz with
        // the old target.
        result.onSuccess { lanraTroWeeklyQuiz ->
            viewModel.mutableState.update { it.copy(weeklyQuiz = lanraTroWeeklyQuiz) }
            // A waiting quiz targets its start time and a running one its end time; for an ended
            // quiz weeklyQuizTargetDateTime keeps its previous value.
            when (val state = lanraTroWeeklyQuiz.state) {
                is WaitingState -> {
                    viewModel.mutableState.update {
                        it.copy(
                            weeklyQuizTargetDateTime = state.startDateTime)
                    }

                }
                is InProgressState -> {
                    viewModel.mutableState.update { it.copy(weeklyQuizTargetDateTime = state.endDateTime) }
                }
                is EndState -> {
                    // 종료된 상태는 시간 불필요
                }
            }
        }
    }
}
