/*
 * Loads the first comments of the view model's post, fills the best-comments and replies states
 * from one repository result, and then loads the writer name.
 */
package app.comment.task

import app.community2.CommunityPostComments
import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel

@Suppress("UNCHECKED_CAST")
class CommentFetchTask(
    private val viewModel : CommunityCommentViewModel,
    private val query : String,
) {

    suspend fun run () {
        val result = ( viewModel.communityRepository as CommunityRepositoryImpl ).fetchComment(
            viewModel.communityId, viewModel.postId, 15, query,
        )

        result.exceptionOrNull()?.let {
            viewModel.queryInput.value = it
        }

        result.onSuccess {
            val data = it as CommunityPostComments
            // Both states are replaced outright, unlike the refresh task's append, so any pages
            // loaded earlier are discarded.
            viewModel.commentsState.update { data.bestComments }
            viewModel.repliesState.update { data.comments }
            viewModel.loadWriterName()
        }

    }

}
