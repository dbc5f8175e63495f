/*
 * Collects the view model's secondFlow into a HomeFlowCollector tagged 2.
 */
package app.home

internal suspend fun HomePopularPostsFragment.collectSecondFlow() {
    ;(getViewModel() as HomeViewModel).secondFlow.collect(HomeFlowCollector(this, 2))
}
