/*
 * Fetches retry info for this test and session and, on success, puts it into the retry bottom
 * sheet state as ShowRetryInfo; failures go to handleError.
 */
package app.session4

import kotlinx.coroutines.flow.update

internal suspend fun QuizMelvoDexViewModel.loadRetryInfo() {
    repository.getArtist(testId, sessionId)
        .onFailure { handleError(it) }
        .onSuccess { response ->
            stateFlow.update { it.copy(retryBottomSheetState = ShowRetryInfo(retryInfo = response)) }
        }
}
