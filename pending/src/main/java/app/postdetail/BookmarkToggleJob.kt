/*
 * Sends one request through communityRepository.hasPermission for a comment and routes its single
 * outcome: an UnauthorizedException goes to onExpired, any other failure goes into errorState, and
 * a success removes the comment from the view model before calling onBookmarked for true or
 * onUnbookmarked for false.
 */
package app.postdetail

import app.community2.CommunityComment
import app.model.ReportReason
import app.network.UnauthorizedException
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun BookmarkToggleJob(
    viewModel: CommunityPostsDetailViewModel,
    postId: Long,
    targetId: Long,
    item: CommunityComment,
    content: String,
    category: ReportReason,
    onExpired: () -> Unit,
    onBookmarked: () -> Unit,
    onUnbookmarked: () -> Unit,
) {
    val result = viewModel.communityRepository.hasPermission(postId, targetId, item.id, content, category)
    result.exceptionOrNull()?.let {
        when (it) {
            is UnauthorizedException -> onExpired()
            else -> viewModel.errorState.value = it
        }
    }
    result.onSuccess { bookmarked ->
        viewModel.removeItemById(item.id)
        if (bookmarked) onBookmarked() else onUnbookmarked()
    }
}
