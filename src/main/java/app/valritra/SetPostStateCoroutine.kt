package app.valritra

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel

/**
 * A failed fetch only sets pagingTrigger; neither selection nor deletion happens.
 */
suspend fun setPostState(viewModel: MyValriTraViewModel, userId: Long, postId: Long) {
  viewModel.communityRepository.extractArtistInfo(postId.toString(), userId.toString()).apply {
    exceptionOrNull()?.also { viewModel.pagingTrigger.value = it }
    if (isSuccess) {
      val info = getOrThrow()
      // A post whose community or post no longer exists is deleted instead of selected
      if (info.isExistedCommunity && info.isExistedPost) {
        viewModel.selectedItemFlow.update { Pair(userId, postId) }
      } else {
        // The loading flag is raised before deletion and is not cleared here.
        viewModel.isLoadingFlow.update { true }
        viewModel.deletePost(postId)
      }
    }
  }
}
