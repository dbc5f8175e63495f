/*
 * Collects the view model's reportRequestsFlow into a kind 0 PostDetailCollector, suspending until
 * that collection ends or is cancelled.
 */
package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

internal suspend fun postDetailFlowCollector(fragment: CommunityPostsDetailFragment) {
    val viewModel = fragment.viewModel
    val reportDelegate = PostDetailCollector(fragment, 0)
    viewModel.reportRequestsFlow.collect(reportDelegate)
}
