/*
 * Suspends while passing every loading-state emission to the event collector as kind 0.
 */
package app.community.search

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment

suspend fun collectIsLoading(fragment: CommunityPostsSearchFragment) {
    fragment.viewModel.isLoadingFlow.collect(CommunityPostsSearchEventCollector(fragment, 0))
}
