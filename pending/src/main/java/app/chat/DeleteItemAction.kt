/*
 * Deletes one item by id, and on success clears the owner's flags before appending a
 * ScreenCallback event.
 */
package app.chat

import kotlinx.coroutines.flow.update

class DeleteItemAction(private val owner: ModerationViewModel, private val itemId: String) {
    suspend operator fun invoke() {
        owner.repository.deleteItem(itemId)
            .onFailure { owner.handleError(it) }
            .onSuccess { owner.clearFlags(); owner._extUiState.update { it.copy(events = it.events + ScreenCallback) } }
    }
}
