/*
 * Records one more like on a reply through the repository. On success it raises that reply's
 * likeCount in the UI state. A failure goes to handleError and leaves the state as it was.
 */
package app.comments2

internal class IncrementCountJob(
    private val viewModel: CommentViewModel,
    private val item: CommunityReply,
) {
    suspend fun run() {
        val result = viewModel.repository.incrementCount(viewModel.postId, viewModel.communityId, item.id)
        result.exceptionOrNull()?.also { viewModel.handleError(it) }
        if (result.isSuccess) {
            viewModel.uiState.update {
                it.copy(
                    replies =
                        it.replies.map { r ->
                            if (item.id == r.id) {
                                // The count is raised locally rather than reloaded, so a count of
                                // 4 shows as 5.
                                r.copy(likeCount = r.likeCount.plus(1))
                            } else {
                                r
                            }
                        },
                )
            }
        }
    }
}
