/*
 * Suspends while handing each selected-post emission to the event collector as kind 4.
 */
package app.community.search

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment

suspend fun collectSelectedPost(fragment: CommunityPostsSearchFragment) {
    fragment.viewModel.selectedPostFlow.collect(CommunityPostsSearchEventCollector(fragment, 4))
}
