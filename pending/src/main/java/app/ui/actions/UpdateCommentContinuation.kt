/*
 * Sends the comment's ids, together with content and a ReportReason, to the repository, which
 * returns a Boolean result. Failures are routed by type: NetworkException goes to onNetworkError,
 * ServerException passes its payload to onServerError, and anything else goes to postError. On
 * success, the comment is marked reported and hidden first, and the Boolean then chooses which
 * callback runs.
 */
package app.ui.actions

import app.community2.CommunityComment
import app.community3.CommunityRepositoryImpl
import app.model.ReportReason
import app.network.NetworkException
import app.network.ServerException
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel

class UpdateCommentContinuation(
    private val viewModel: CommunityCommentDep2ViewModel,
    private val comment: CommunityComment,
    private val content: String,
    private val filter: ReportReason,
    private val onNetworkError: () -> Unit,
    private val onServerError: (String) -> Unit,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) {
    suspend operator fun invoke() {
        val repo = viewModel.communityRepository as CommunityRepositoryImpl
        val commentId = comment.id
        val result = repo.hasPermission(
            comment.communityId,
            comment.postId,
            commentId,
            content,
            filter
        )
        // The when branches are checked in order, so an exception type that matches both
        // NetworkException and ServerException goes only to onNetworkError.
        result.exceptionOrNull()?.let { error ->
            when (error) {
                is NetworkException -> onNetworkError()
                is ServerException -> onServerError(error.payload)
                else -> viewModel.postError(error)
            }
        }
        if (result.isSuccess) {
            val r = result.getOrThrow()
            // The comment is marked before r is checked, so it is hidden even when r is false and
            // onFailure runs.
            viewModel.updateComment(
                comment.copy(
                    isReported = true,
                    isHidden = true
                )
            )
            if (r) {
                onSuccess()
            } else {
                onFailure()
            }
        }
    }
}
