/*
 * Suspends while handing each refresh event to the event collector as kind 1.
 */
package app.community.search

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment

suspend fun collectRefreshEvents(fragment: CommunityPostsSearchFragment) {
    fragment.viewModel.refreshEventsFlow.collect(CommunityPostsSearchEventCollector(fragment, 1))
}
