/*
 * Sends the comment's community, post and id to the repository. On success, it marks the local
 * copy of the comment as reported and hidden. A ServerException payload goes to the required
 * onServerError, and any other failure goes to postError.
 */
package app.ui.actions

import app.community2.CommunityComment
import app.community3.CommunityRepositoryImpl
import app.network.ServerException
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel

class ToggleCommentContinuation(
    private val viewModel: CommunityCommentDep2ViewModel,
    private val comment: CommunityComment,
    private val onServerError: (String) -> Unit,
    private val onSuccess: (() -> Unit)?
) {
    suspend operator fun invoke() {
        val repo = viewModel.communityRepository as CommunityRepositoryImpl
        val result = repo.fetchVotes(
            comment.communityId,
            comment.postId,
            comment.id
        )
        result.exceptionOrNull()?.let { error ->
            if (error is ServerException) {
                onServerError(error.payload)
            } else {
                viewModel.postError(error)
            }
        }
        if (result.isSuccess) {
            result.getOrThrow()
            // onSuccess runs before the local update, so the callback still sees the old comment
            // in the list.
            onSuccess?.invoke()
            // Only the copy passed to updateComment changes; the comment this object holds keeps
            // its old flags.
            viewModel.updateComment(
                comment.copy(
                    isReported = true,
                    isHidden = true
                )
            )
        }
    }
}
