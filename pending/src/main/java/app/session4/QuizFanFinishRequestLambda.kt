/*
 * Sends the screen's whole quiz results to the repository for this test and session, and on
 * success stores the given state in the screen state.
 */
package app.session4

import kotlinx.coroutines.flow.update

internal suspend fun QuizMelvoDexViewModel.finishRequest(state: CommentArgs): Result<Unit> {
    val result = repository.updateItems(
        testId,
        sessionId,
        uiState.value.wholeQuizResults,
    )
    result.exceptionOrNull()?.let { error ->
        handleError(error)
        // Rethrowing after handleError makes the failure reach the caller as an exception rather
        // than only as a failed Result.
        throw error
    }
    result.onSuccess {
        stateFlow.update { it.copy(state = state) }
    }
    return result
}
