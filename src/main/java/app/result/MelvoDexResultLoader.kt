/*
 * Fetches quiz settings for the view model's weekly and entry ids, stores them as the report in
 * the view model's UI state and marks the state initialized. Failures are logged with Timber and
 * become either a stored API error or a temporary error dialog.
 */
package app.result

import app.error.ApiError as CommonError
import timber.log.Timber
import repository.QuizRepository
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.result.MelvoDexResultViewModel

internal class MelvoDexResultLoader(
    private val repository: QuizRepository,
    private val viewModel: MelvoDexResultViewModel
) {

    suspend fun load() {
        repository.fetchQuizSettings(
            viewModel.weeklyId,
            viewModel.entryId,
        ).onFailure { throwable ->
            Timber.d(throwable)
            // An ApiError sets commonError and leaves the dialog flag alone; every other throwable
            // sets showTemporaryErrorDialog instead, and isInit stays unchanged in both cases.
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
        }
    }
}
