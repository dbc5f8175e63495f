/*
 * Collects the popular-posts view model's refreshSignals into a HomeFlowCollector tagged 4.
 */
package app.home

internal suspend fun HomePopularPostsFragment.collectPopularPosts() {
    getPopularPostsViewModel().refreshSignals.collect(HomeFlowCollector(this, 4))
}
