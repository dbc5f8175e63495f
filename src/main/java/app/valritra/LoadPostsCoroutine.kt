/*
 * Loads unfiltered recent activity for communityId. A failure goes to pagingTrigger, and a success
 * replaces postsFlow outright.
 */
package app.valritra

import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel

suspend fun loadPosts(viewModel: MyValriTraViewModel) {
  viewModel.communityRepository.fetchRecentActivity(viewModel.communityId, null).apply {
    exceptionOrNull()?.also { viewModel.pagingTrigger.value = it }
    onSuccess { viewModel.postsFlow.value = it }
  }
}
