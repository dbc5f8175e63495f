/*
 * Submits the whole quiz's results within a time limit and then moves the UI to the given
 * finishing state. isFinishRequesting stays true for the whole request. On success the dialog is
 * dismissed before the state switches. A repository failure sets an error field and is rethrown,
 * so the finishing steps are skipped. The outer runCatching then sorts what was thrown into three
 * cases: a timeout, which dismisses the dialog and asks to terminate the app; another
 * cancellation, which is passed on; or any other error.
 */
package melvodex.coroutines

import app.error.ApiError
import timber.log.Timber
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.coroutineScope
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel

public suspend fun melvoDexTimeoutContinuation(
    scope: CoroutineScope,
    model: QuizMelvoDexViewModel,
    finishState: MelvoDexState
) {
    val mutableState: MutableStateFlow<QuizMelvoDexViewModel.UiState> = model.mutableState

    // Set before the request starts, so the UI can show progress during it.
    mutableState.update { current -> current.copy(isFinishRequesting = true) }

    val timeoutDuration: Duration = 60.seconds

    val result: Result<Result<Unit>> = runCatching {
        // If the block takes longer than 60 seconds, it is cancelled with a
        // TimeoutCancellationException, which the outer handler catches.
        withTimeout(timeoutDuration) {
            coroutineScope {
                val submitResult: Result<Unit> =
                    model.repository.submitResults(
                        model.melvoDexId,
                        model.melvoDexName,
                        model.state.value.wholeQuizResults.mapNotNull(model::progressOf)
                    )
                submitResult.onFailure { throwable ->
                    Timber.e(throwable)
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
                // Rethrows the failure, so the lines below run only when the submit succeeded.
                submitResult.getOrThrow()
                // Dismissed before the state change, so no dialog remains over the finishing
                // state.
                model.dismissDialog()
                mutableState.update { current -> current.copy(state = finishState) }
                submitResult
            }
        }
    }

    // Any other failure but the common error, including one rethrown above, sets showTemporaryErrorDialog; a
    // cancellation is passed on.
    result.onFailure { throwable ->
        if (throwable is TimeoutCancellationException) {
            // This branch must come before the CancellationException test, because
            // TimeoutCancellationException is a subclass of it.
            model.dismissDialog()
            mutableState.update { current -> current.copy(showTerminateAppDialog = true) }
        } else if (throwable is CancellationException) {
            // Cleared here because rethrowing skips the reset at the end of the function.
            mutableState.update { current -> current.copy(isFinishRequesting = false) }
            // runCatching also catches cancellation, so it is rethrown to keep the coroutine's
            // cancellation working.
            throw throwable
        } else if (throwable !is ApiError) {
            mutableState.update { current -> current.copy(showTemporaryErrorDialog = true) }
        }
    }

    // Reached on success, on timeout and on ordinary errors, but not on cancellation.
    mutableState.update { current -> current.copy(isFinishRequesting = false) }
}
