/*
 * Loads admin ids from the repository and stores them as adminIds in the owner's extended UI
 * state.
 */
package app.chat

import kotlinx.coroutines.flow.update

class LoadSetAction(private val owner: ModerationViewModel) {
    suspend operator fun invoke() {
        val adminIds = owner.repository.loadAdminIds()
        owner._extUiState.update { it.copy(adminIds = adminIds) }
    }
}
