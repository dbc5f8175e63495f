/*
 * Deletes a post remotely. On success it drops every entry with that id, publishes the result,
 * then runs onSuccess; a failure skips the callback.
 */
package app.valritra

import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel

suspend fun removePost(
  viewModel: MyValriTraViewModel,
  postId: Long,
  onSuccess: () -> Unit,
) {
  viewModel.communityRepository.deletePost(viewModel.communityId, postId).apply {
    exceptionOrNull()?.also { viewModel.pagingTrigger.value = it }
    onSuccess {
      viewModel.postsFlow.value = viewModel.posts.value.filterNot { it.id == postId }
      onSuccess()
    }
  }
}
