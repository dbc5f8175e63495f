/*
 * Clears a user's events through the repository, passes any failure to handleError, and on success
 * clears the selection, appending WriterActionEvent when that user wrote the post.
 */
package app.chat

import kotlinx.coroutines.flow.update

internal suspend fun ModerationViewModel.clearPostEvents(userId: String) {
    val result = repository.clearEvents(userId)
    result.exceptionOrNull()?.let { handleError(it) }

    result.getOrNull()?.let {
        clearSelection()

        // Only when the affected user is the post's writer
        if (userId == state.value.writerId) {
            mutableState.update {
                it.copy(
                    events = it.events + WriterActionEvent
                )
            }
        }
    }
}
