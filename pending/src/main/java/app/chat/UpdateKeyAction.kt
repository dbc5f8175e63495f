/*
 * Sends a key and its enabled flag for the owner's user and community. Success appends KeyUpdated,
 * and a failure goes to handleError.
 */
package app.chat

import kotlinx.coroutines.flow.update

class UpdateKeyAction(private val owner: ModerationViewModel, private val key: String, private val enabled: Boolean) {
    suspend operator fun invoke() {
        owner.repository.updateKey(owner.userId, owner.communityId, key, enabled)
            .onFailure { owner.handleError(it) }
            .onSuccess { owner._extUiState.update { it.copy(events = it.events + KeyUpdated) } }
    }
}
