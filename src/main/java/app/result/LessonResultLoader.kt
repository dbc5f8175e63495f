/*
 * Fetches the quiz result for the view model's daily, stage and entry ids and stores it in the
 * view model's UI state, or flags an API error or a temporary error dialog on failure. For a
 * complete report it also calls storeArtists on the reward claimer, after the state update.
 */
package app.result

import app.error.ApiError as CommonError
import repository.QuizRepository
import timber.log.Timber
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.result.LessonResultViewModel

internal class LessonResultLoader(
    private val repository: QuizRepository,
    private val viewModel: LessonResultViewModel,
    private val rewardClaimer: FavoriteArtistRepository
) {

    suspend fun load() {
        repository.fetchQuizResult(
            viewModel.dailyId,
            viewModel.stageId,
            viewModel.entryId
        ).onFailure { throwable ->
            Timber.d(throwable)
            // An ApiError failure keeps the error object for the UI; any other throwable only
            // shows the temporary error dialog.
            viewModel.uiState.update { uiState ->
                if (throwable is CommonError) {
                    uiState.copy(commonError = throwable)
                } else {
                    uiState.copy(showTemporaryErrorDialog = true)
                }
            }
        }.onSuccess { report ->
            viewModel.uiState.update { currentState ->
                currentState.copy(
                    isInit = true,
                    report = report
                )
            }
            // An incomplete report is still shown, but it triggers no storeArtists call.
            if (report.isComplete) {
                rewardClaimer.storeArtists()
            }
        }
    }
}
