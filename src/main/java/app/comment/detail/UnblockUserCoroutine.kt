/*
 * Calls tracker.blockUser for the user and, on success, reloads everything through loadData.
 */
package app.comment.detail

internal suspend fun CommentViewModel.unblockUser(userId: String) {
    tracker.blockUser(userId).fold(
        onSuccess = { loadData() },
        onFailure = { handleError(it) }
    )
}
