/*
 * Asks communityRepository.isMember with the post, community, title and reason, then routes the
 * result: an UnauthorizedException calls onExpired, other failures set errorState, and a success
 * calls onAllowed for true or onDenied for false.
 */
package app.postdetail

import app.model.ReportReason
import app.network.UnauthorizedException
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun ReportSubmitJob(
    viewModel: CommunityPostsDetailViewModel,
    postId: Long,
    communityId: Long,
    title: String,
    category: ReportReason,
    onExpired: () -> Unit,
    onAllowed: () -> Unit,
    onDenied: () -> Unit,
) {
    val result = viewModel.communityRepository.isMember(postId, communityId, title, category)
    result.exceptionOrNull()?.let {
        when (it) {
            is UnauthorizedException -> onExpired()
            else -> viewModel.errorState.value = it
        }
    }
    result.onSuccess { allowed ->
        if (allowed) onAllowed() else onDenied()
    }
}
