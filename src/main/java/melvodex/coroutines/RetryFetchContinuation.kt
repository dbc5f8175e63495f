/*
 * Sends a quiz response for the model's weekly and entry ids, with null as the third argument.
 * isRetryRequesting stays true while the request runs. A success moves the retry screen to the
 * request state. A failure is logged and mapped to an error field. The flag is cleared at the end
 * whatever the outcome.
 */
package melvodex.coroutines

import app.error.ApiError
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel

public suspend fun retryFetchContinuation(
    model: QuizMelvoDexRetryViewModel
) {
    val mutableState: MutableStateFlow<QuizMelvoDexRetryViewModel.UiState> = model.mutableState
    // Set before the suspending call, so the flag covers the whole request.
    mutableState.update { current -> current.copy(isRetryRequesting = true) }

    val result: Result<Unit> = model.repository.submitQuizResponse(
        model.weeklyId,
        model.entryId,
        null
    )

    result.onFailure { throwable ->
        Timber.e(throwable)
        // Only ApiError is passed on as is; any other failure shows the temporary error
        // dialog.
        if (throwable is ApiError) {
            mutableState.update { current ->
                current.copy(solroroCommonError = throwable)
            }
        } else {
            mutableState.update { current ->
                current.copy(showTemporaryErrorDialog = true)
            }
        }
    }

    result.onSuccess {
        // Uses the shared RetryRequestMelvoDexRetryState instance instead of building a new state.
        mutableState.update { current ->
            current.copy(quizMelvoDexRetryState = RetryRequestMelvoDexRetryState.INSTANCE)
        }
    }

    // Runs after both the failure and the success branches, so the flag never stays set after a
    // returned result.
    mutableState.update { current -> current.copy(isRetryRequesting = false) }
}
