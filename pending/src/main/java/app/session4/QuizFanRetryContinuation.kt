/*
 * Runs terminateDelay with a 60-second limit and keeps isFinishRequesting true for its duration. A
 * timeout opens the terminate-app dialog. An outside cancellation clears the flag and is rethrown.
 * Any other failure is passed to handleError.
 */
package app.session4

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

internal suspend fun QuizMelvoDexViewModel.retryWithTimeout(state: CommentArgs) {
    stateFlow.update { it.copy(isFinishRequesting = true) }
    val result = runCatching {
        withTimeout(60.seconds) { terminateDelay(state) }
    }
    // TimeoutCancellationException is a subclass of CancellationException, so its branch must come
    // first or timeouts would be treated as cancellation.
    result.exceptionOrNull()?.let { error ->
        when (error) {
            // A timed-out finish request offers to terminate the app.
            is TimeoutCancellationException -> stateFlow.update { it.copy(showTerminateAppDialog = true) }
            is CancellationException -> {
                stateFlow.update { it.copy(isFinishRequesting = false) }
                // Rethrowing keeps the coroutine cancelled instead of swallowing the cancellation.
                throw error
            }
            else -> handleError(error)
        }
    }
    // Reached on success, on timeout and on other errors, so the flag is always reset unless the
    // coroutine was cancelled.
    stateFlow.update { it.copy(isFinishRequesting = false) }
}
