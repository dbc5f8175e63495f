/*
 * Asks the repository to check a result for the owner's user and community. A rate-limit wait
 * opens an end-time dialog, other failures go to handleError, and success appends the Theme event.
 */
package app.chat

import app.error2.RateLimitWait
import kotlinx.coroutines.flow.update
import popup.ShowEndTime

class CheckResultAction(private val owner: ModerationViewModel) {
    suspend operator fun invoke() {
        owner.repository.checkResult(
            userId = owner.userId,
            communityId = owner.communityId,
        )
            .onFailure { error ->
                when (error) {
                    is RateLimitWait -> owner._extUiState.update { it.copy(reportPostDialogState = ShowEndTime(endTime = error.endDateTime)) }
                    else -> owner.handleError(error)
                }
            }
            .onSuccess { owner._extUiState.update { it.copy(events = it.events + Theme) } }
    }
}
