package app.comment.detail

import kotlinx.coroutines.flow.update

/**
 * The loaded ids (the service's managers) replace any previous solroroAdminIds as a whole.
 */
internal suspend fun CommentViewModel.loadBlockedUsers() {
    tracker.getSolroroAdminIds().onSuccess { blocked ->
        _state.update { it.copy(solroroAdminIds = blocked) }
    }
}
