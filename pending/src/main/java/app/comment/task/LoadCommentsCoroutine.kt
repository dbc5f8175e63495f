/*
 * Fetches comments for the view model's community and post, and stores any failure in queryInput.
 * On success, the fetched best comments replace commentsState. Each entry in repliesState is then
 * swapped for the fetched comment with the same id, or copied with isBest cleared.
 */
package app.comment.task

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel

class LoadCommentsCoroutine(
    private val viewModel: CommunityCommentViewModel,
) {
    suspend operator fun invoke() {
        viewModel.communityRepository.fetchComment(
            viewModel.communityId,
            viewModel.postId,
            0,
            "",
        )
            .onFailure { viewModel.queryInput.value = it }
            .onSuccess { latestComments ->
                val replacements = latestComments.bestComments.associateBy { it.id }

                viewModel.commentsState.update { latestComments.bestComments }
                // For example, if the replies have ids 3 and 5 and the fetched best ids are [5],
                // then 5 becomes the fetched object and 3 becomes a copy with isBest = false.
                viewModel.repliesState.update { current ->
                    current.map { comment ->
                        replacements[comment.id] ?: comment.copy(isBest = false)
                    }
                }
            }
    }
}
