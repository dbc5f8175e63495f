/*
 * Submits a reaction through fetchBadges and sends any failure to errorState. On success, a
 * present levelUp triggers onAnimated; only a result of "success" then calls onLiked and launches
 * a detail refresh.
 */
package app.postdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun ReactionSubmitJob(
    viewModel: CommunityPostsDetailViewModel,
    targetId: Long,
    communityId: Long,
    parentId: Long,
    onAnimated: (Int, Long) -> Unit,
    onLiked: () -> Unit,
) {
    val result = viewModel.communityRepository.fetchBadges(targetId, communityId, parentId)
    result.exceptionOrNull()?.let { viewModel.errorState.value = it }
    result.onSuccess { response ->
        response.levelUp?.let { onAnimated(it.level, it.points) }
        // Other result strings can still fire the level-up callback.
        if (response.result == "success") {
            onLiked()
            viewModel.viewModelScope.launch { PostDetailRefreshJob(viewModel) }
        }
    }
}
