/*
 * Loads the given comment as the target through the repository. Only a failure reaches
 * handleError, and the UI state is not touched.
 */
package app.comments2

internal class LoadTargetJob(
    private val viewModel: CommentViewModel,
    private val target: CommunityComment,
) {
    suspend fun run() {
        viewModel.repository.loadTarget(viewModel.postId, viewModel.communityId, target.id).exceptionOrNull()?.also { viewModel.handleError(it) }
    }
}
