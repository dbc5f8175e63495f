/*
 * Fetches the community for the current post. Only when the call succeeds does it copy the
 * thumbnail URL, detail and name into the UI state; a failure is passed to handleError instead.
 */
package app.comments2

internal class LoadCommunityJob(
    private val viewModel: CommentViewModel,
) {
    suspend fun run() {
        val result = viewModel.repository.loadCommunity(viewModel.postId)
        result.exceptionOrNull()?.also { viewModel.handleError(it) }
        if (result.isSuccess) {
            val item = result.getOrThrow()
            viewModel.uiState.update {
                it.copy(
                    communityThumbnailUrl = item.thumbnailUrl,
                    communityDetail = item.detail,
                    communityName = item.name,
                )
            }
        }
    }
}
