/*
 * Refetches the post's best comments and replaces commentsFlow with them, then reconciles the
 * best-comment flags in repliesFlow; fromHomeSource 103 picks fetchComment, and any other value
 * picks fetchCommentWithReplies.
 */
package app.postdetail

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun PostDetailRefreshJob(viewModel: CommunityPostsDetailViewModel) {
    val result = if (viewModel.fromHomeSource == 103) {
        viewModel.communityRepository.fetchComment(viewModel.communityId, viewModel.postId, 0, "")
    } else {
        viewModel.communityRepository.fetchCommentWithReplies(viewModel.communityId, viewModel.postId, 0, "")
    }
    result.exceptionOrNull()?.let { viewModel.errorState.value = it }
    result.onSuccess { comments ->
        val map = comments.bestComments.associateBy { it.id }
        viewModel.commentsFlow.update {
            comments.bestComments
        }
        // Entries missing from the new list are kept as copies with the flag cleared
        viewModel.repliesFlow.update { replies ->
            replies.map { map[it.id] ?: it.copy(isBestComment = false) }
        }
    }
}
