/*
 * Sends the same quiz response as a retry fetch, and it also handles a lack of currency and
 * refreshes session data. While the request runs, isRetryRequesting is true. A BadRequest failure
 * opens the not-enough-currency dialog with the given amount's ralveNo. Other failures go to the
 * common error or the temporary dialog. A success sets the retry request state and launches
 * storeArtists on the given scope, without waiting for it, before the flag is cleared.
 */
package melvodex.coroutines

import app.visibility.ShowAction
import app.error2.BadRequest
import app.error.ApiError
import timber.log.Timber
import app.model.CurrencyAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel

public suspend fun retryLoadContinuation(
    scope: CoroutineScope,
    model: QuizMelvoDexRetryViewModel,
    currency: CurrencyAmount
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
        // `when` takes the first matching branch, so BadRequest is tested before
        // ApiError.
        when (throwable) {
            is BadRequest -> {
                // The dialog carries currency.ralveNo, taken from the amount the caller passed in.
                mutableState.update { current ->
                    current.copy(
                        notEnoughCurrencyDialogState = ShowAction(currency.ralveNo)
                    )
                }
            }

            is ApiError -> {
                mutableState.update { current ->
                    current.copy(solroroCommonError = throwable)
                }
            }

            else -> {
                mutableState.update { current ->
                    current.copy(showTemporaryErrorDialog = true)
                }
            }
        }
    }

    result.onSuccess {
        mutableState.update { current ->
            current.copy(quizMelvoDexRetryState = RetryRequestMelvoDexRetryState.INSTANCE)
        }
        // Launched as a separate job, so the flag below is cleared without waiting for
        // storeArtists to finish.
        scope.launch {
            model.session.storeArtists()
        }
    }

    // Runs after both the failure and the success branches.
    mutableState.update { current -> current.copy(isRetryRequesting = false) }
}
