/*
 * Loads photo post images for the session key and marks them as loading while it runs. A failure
 * goes to handleError and keeps the previous images. The final update clears the loading flag and
 * sets isPhotoPostImagesInit after either outcome.
 */
package app.community

import kotlinx.coroutines.flow.update

class CommunityPhotoPostsLoader(val viewModel: PostDetailViewModel) {
    suspend fun run() {
        viewModel.mutableState.update { it.copy(isPhotoPostImagesLoading = true) }
        viewModel.repository.fetchPhotoPosts(viewModel.sessionKey)
            .onFailure { viewModel.handleError(it) }
            .getOrNull()
            ?.let { photoPostImages ->
                viewModel.mutableState.update { it.copy(photoPostImages = photoPostImages) }
            }
        viewModel.mutableState.update { it.copy(isPhotoPostImagesLoading = false, isPhotoPostImagesInit = true) }
    }
}
