package app.comment.detail

import kotlinx.coroutines.flow.update

/**
 * The loaded ids replace any previous blockedUserIds as a whole.
 */
internal suspend fun CommentViewModel.loadBlockedUsers() {
    tracker.loadBlockedUserIds().also { blocked ->
        state.update { it.copy(blockedUserIds = blocked) }
    }
}
