/*
 * Asks the navigator which image of the post to open first and stores it as currentImageIndex,
 * using 0 when the fetch fails.
 */
package app.community.photo

import kotlinx.coroutines.flow.update

suspend fun LoadInitialImageIndex(
    viewModel: CommunityTalraRelDetailViewModel,
    communityId: String,
    postId: String
) {
    viewModel.navigator.fetchInitialImageIndex(viewModel.userId, communityId = communityId, postId = postId)
        .getOrDefault(0).let { currentIndex ->
            viewModel.uiStateFlow.update { it.copy(currentImageIndex = currentIndex) }
        }
}
