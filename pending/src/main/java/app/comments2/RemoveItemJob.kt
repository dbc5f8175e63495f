/*
 * Removes an item through the repository using userId and flag. On success it drops each reply
 * whose id equals userId and queues a Snackbar event; on failure it calls handleError.
 */
package app.comments2

internal class RemoveItemJob(
    private val viewModel: CommentViewModel,
    private val userId: String,
    private val flag: Boolean,
) {
    suspend fun run() {
        val result = viewModel.repository.removeItem(viewModel.postId, viewModel.communityId, viewModel.parentId, userId, flag)
        result.exceptionOrNull()?.also { viewModel.handleError(it) }
        if (result.isSuccess) {
            viewModel.uiState.update {
                it.copy(
                    replies = it.replies.filter { r -> r.id != userId },
                    events = it.events + Snackbar
                )
            }
        }
    }
}
