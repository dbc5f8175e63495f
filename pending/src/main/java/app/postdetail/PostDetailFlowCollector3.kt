/*
 * Collects the view model's deleteRequestsFlow for the fragment, handing each emitted value to a
 * PostDetailCollector built with kind 5.
 */
package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

internal class PostDetailFlowCollector3(private val fragment: CommunityPostsDetailFragment) {
    suspend fun collect() {
        fragment.viewModel.deleteRequestsFlow.collect(
            PostDetailCollector(
                fragment,
                5,
            ),
        )
    }
}
