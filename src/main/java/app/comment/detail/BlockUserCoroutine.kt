/*
 * Blocks a user through the tracker, emitting UserBlocked on success, else handleError.
 */
package app.comment.detail

import kotlinx.coroutines.flow.update

internal suspend fun CommentViewModel.blockUser(userId: String) {
    tracker.blockUser(userId).fold(
        onSuccess = { _state.update { it.copy(event = UserBlocked) } },
        onFailure = { handleError(it) }
    )
}
