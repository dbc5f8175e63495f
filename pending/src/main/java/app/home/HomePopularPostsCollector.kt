/*
 * Collects the popular posts view model's posts flow into a HomeFlowCollector bound to this
 * fragment; ViewLifecycleStarter hands this collector to collectWhenStarted.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class HomePopularPostsCollector(
    private val fragment: HomePopularPostsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val popularPostsViewModel = this.fragment.getPopularPostsViewModel()
        val popularPostsUiStateFlow = popularPostsViewModel.posts
        val popularPostsCollector = HomeFlowCollector(this.fragment, 0)
        popularPostsUiStateFlow.collect(popularPostsCollector)
    }
}
