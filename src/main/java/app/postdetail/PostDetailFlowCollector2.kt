/*
 * Collects the fragment's comment requests, handing each one to a PostDetailCollector of kind 2.
 */
package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

suspend fun PostDetailFlowCollector2(fragment: CommunityPostsDetailFragment) {
    fragment.postDetailViewModel.commentRequestsFlow
        .collect(PostDetailCollector(fragment, 2))
}
