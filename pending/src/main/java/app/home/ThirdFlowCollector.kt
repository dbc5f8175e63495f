/*
 * Collects the view model's thirdFlow into a HomeFlowCollector tagged 3.
 */
package app.home

internal suspend fun HomePopularPostsFragment.collectThirdFlow() {
    ;(getViewModel() as HomeViewModel).thirdFlow.collect(HomeFlowCollector(this, 3))
}
