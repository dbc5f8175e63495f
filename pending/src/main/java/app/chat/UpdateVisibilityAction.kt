/*
 * Sends a visibility change for one key, and appends VisibilityUpdated on success.
 */
package app.chat

import kotlinx.coroutines.flow.update

class UpdateVisibilityAction(
    private val owner: ModerationViewModel,
    private val key: String,
    private val originalHiding: Boolean,
    private val pendingHiding: Boolean,
) {
    suspend operator fun invoke() {
        // True only when hiding goes from off to on, so original true with pending true sends
        // false, as does false with false.
        owner.repository.updateVisibility(owner.userId, key, !originalHiding && pendingHiding)
            .onFailure { owner.handleError(it) }
            .onSuccess { owner._extUiState.update { it.copy(events = it.events + VisibilityUpdated) } }
    }
}
