/*
 * Suspends while handing each error event to the event collector as kind 2.
 */
package app.community.search

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment

suspend fun collectErrorEvents(fragment: CommunityPostsSearchFragment) {
    fragment.viewModel.errorEventsFlow.collect(CommunityPostsSearchEventCollector(fragment, 2))
}
