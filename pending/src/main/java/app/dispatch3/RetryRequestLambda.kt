package app.dispatch3

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

/**
 * Marks the request as running, reloads the quiz with a 60 second timeout
 * and clears the running flag afterwards.
 */
class RetryRequestLambda(
    private val viewModel: StateViewModel,
    private val lesson: SessionEvent,
) {
    suspend operator fun invoke() {
        // ── State update ──
        viewModel.stateFlow.update { state ->
            state.copy(isFinishRequesting = true)
        }

        // ── Execute with result handling ──
        val result = runCatching {
            // Exceeding 60 seconds cancels the reload and raises TimeoutCancellationException,
            // which is handled below.
            withTimeout(60.seconds) {
                RetryCollector(viewModel, lesson).collect()
            }
        }

        // ── Handle outcome ──
        result.onFailure { error ->
            when (error) {
                is TimeoutCancellationException -> {
                    viewModel.stateFlow.update { state ->
                        state.copy(showTerminateAppDialog = true)
                    }
                }
                else -> {
                    // Only thrown errors reach here; a failed Result returned by collect counts as
                    // success.
                    viewModel.handleError(error)
                }
            }
        }
        // Reached after every outcome because runCatching captures thrown errors, so the flag
        // resets.
        viewModel.stateFlow.update { state ->
            state.copy(isFinishRequesting = false)
        }
    }

}
