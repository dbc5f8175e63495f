/*
 * Sends the buffered answers plus one new answer to the repository and then decides which answers
 * stay buffered for the next submission.
 */
package app.session4

import timber.log.Timber
import app.school.AnswerResult
import app.school.IncorrectAnswer
import app.school.TimeoutAnswer
import kotlinx.coroutines.flow.update

internal suspend fun QuizMelvoDexViewModel.submitRetryAnswer(retryInfo: AnswerResult) {
    // For example, a buffer of [A, B] and a new answer C sends [A, B, C].
    val mergedResults = uiState.value.bufferQuizResults + retryInfo
    val result = repository.addTracks(testId, sessionId, mergedResults)
    result.exceptionOrNull()?.let { error ->
        Timber.e(error)
        // On failure the new answer is added to the buffer, so the next submission resends it. It
        // is appended to the buffer current at update time, not to mergedResults.
        stateFlow.update { state ->
            state.copy(bufferQuizResults = state.bufferQuizResults + retryInfo)
        }
        handleError(error)
    }
    result.onSuccess {
        stateFlow.update { state ->
            state.copy(
                // Incorrect and timed-out answers stay buffered; any other answer clears the buffer.
                bufferQuizResults = when (retryInfo) {
                    is IncorrectAnswer,
                    is TimeoutAnswer -> state.bufferQuizResults + retryInfo

                    else -> emptyList()
                },
            )
        }
    }
}
