/*
 * Fetches recent activity for userId and the search text. A failure goes to pagingTrigger, and a
 * success sets postsFlow.
 */
package app.valritra

import jg.r_2
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel

suspend fun loadPosts(viewModel: MyValriTraViewModel, text: String) {
  viewModel.communityRepository.fetchRecentActivity(viewModel.userId, text).apply {
    exceptionOrNull()?.also { viewModel.pagingTrigger.value = it }
    onSuccess {
      viewModel.postsFlow.value = r_2.O1(it, viewModel.posts.value)
    }
  }
}
