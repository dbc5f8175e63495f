/*
 * Suspends while handing each navigation event to the event collector as kind 3.
 */
package app.community.search

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment

suspend fun collectNavigationEvents(fragment: CommunityPostsSearchFragment) {
    fragment.viewModel.navigationEventsFlow.collect(CommunityPostsSearchEventCollector(fragment, 3))
}
