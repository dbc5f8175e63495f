/*
 * Fetches the replies again for the view model's post, community and parent, with isRefreshing set
 * to true while the call runs.
 */
package app.comments2

internal class ReloadListJob(
    private val viewModel: CommentViewModel,
) {
    suspend fun run() {
        viewModel.uiState.update { it.copy(isRefreshing = true) }
        val result = viewModel.repository.loadReplies(viewModel.postId, viewModel.communityId, viewModel.parentId, viewModel.isOwnPost)
        result.exceptionOrNull()?.also { viewModel.handleError(it) }
        if (result.isSuccess) {
            val replies = result.getOrThrow()
            viewModel.uiState.update { it.copy(replies = replies) }
        }
        // This runs after either outcome, so isRefreshing returns to false even when the load
        // fails.
        viewModel.uiState.update { it.copy(isRefreshing = false) }
    }
}
