/*
 * Loads a further page of comments and appends it to the view model's replies, reporting any
 * failure to the query input instead.
 */
package app.comment.task

import app.community2.CommunityPostComments
import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel

@Suppress("UNCHECKED_CAST")
class CommentRefreshTask(
    private val viewModel : CommunityCommentViewModel,
    private val rangeStart : Long,
    private val rangeEnd : Long,
) {

    suspend fun run () {
        val result = ( viewModel.communityRepository as CommunityRepositoryImpl ).fetchComment(
            rangeStart, rangeEnd, 15, viewModel.writerName
        )

        result.exceptionOrNull()?.let {
            viewModel.queryInput.report( it )
        }

        result.onSuccess {
            // Appends rather than replaces, so earlier pages stay: with current [a, b] and a
            // result holding [c], the state becomes [a, b, c].
            viewModel.repliesState.update { current ->
                current + ( it as CommunityPostComments ).comments
            }
            viewModel.loadWriterName()
        }

    }

}
