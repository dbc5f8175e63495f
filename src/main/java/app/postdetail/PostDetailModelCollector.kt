package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

internal suspend fun postDetailModelCollector(fragment: CommunityPostsDetailFragment) {
    val viewModel = fragment.postDetailViewModel
    val reportDelegate = PostDetailCollector(fragment, 1)
    // Suspends until blockRequestsFlow completes or the coroutine is cancelled.
    viewModel.blockRequestsFlow.collect(reportDelegate)
}
