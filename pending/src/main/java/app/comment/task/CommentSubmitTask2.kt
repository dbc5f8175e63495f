/*
 * Sends one comment action through the repository for a comment's community, post and comment ids,
 * then acts on the outcome. Success removes the comment locally and calls onSuccess. A
 * CommentActionException calls onFailure, and any other error is reported to the query input.
 */
package app.comment.task

import app.community2.CommunityComment
import app.community3.CommunityRepositoryImpl
import app.error.CommentActionException
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel

class CommentSubmitTask2 (
    private val viewModel : CommunityCommentViewModel,
    private val params : CommunityComment,
    private val onFailure : ( () -> Unit )?,
    private val onSuccess : ( () -> Unit )?,
) {

    suspend fun run () {
        val result = ( viewModel.communityRepository as CommunityRepositoryImpl ).fetchUserPosts(
            params.communityId, params.postId, params.id,
        )

        result.exceptionOrNull()?.let( fun ( exception: Throwable ) {
            if ( exception is CommentActionException ) {
                onFailure?.invoke()
            } else {
                viewModel.queryInput.report( exception )
            }
        })

        result.onSuccess {
            viewModel.removeComment( params.id )
            onSuccess?.invoke()
        }

    }

}
