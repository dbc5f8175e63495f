/*
 * Collects the view model's firstFlow into a HomeFlowCollector tagged 1.
 */
package app.home

internal suspend fun HomePopularPostsFragment.collectFirstFlow() {
    ;(getViewModel() as HomeViewModel).firstFlow.collect(HomeFlowCollector(this, 1))
}
