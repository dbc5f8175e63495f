/*
 * Runs one comment request through the community repository for a comment's community, post and
 * comment ids. A failure is reported to the view model's query input. Success removes that comment
 * from the view model and then calls the optional callback.
 */
package app.comment.task

import app.community2.CommunityComment
import app.community3.CommunityRepositoryImpl
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel

class CommentLikeTask(
    private val viewModel: CommunityCommentViewModel,
    private val params : CommunityComment,
    private val onFailure : ( () -> Unit )?,
) {

    suspend fun run () {
        val result : Result<String> = ( viewModel.communityRepository as CommunityRepositoryImpl ).fetchVotes(
            params.communityId, params.postId, params.id
        )

        result.exceptionOrNull()?.let {
            viewModel.queryInput.report( it )
        }

        result.onSuccess {
            viewModel.removeComment( params.id )
            onFailure?.invoke()
        }

    }

}
