/*
 * A coroutine body that collects the popular posts view model's openSignals into a
 * HomeFlowCollector bound to the fragment in mode 5, returning only once that collection ends.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel

class PopularPostsLauncher2(private val fragment: HomePopularPostsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val popularPostsViewModel: HomePopularPostsViewModel = fragment.popularPostsViewModel
        val collector = HomeFlowCollector(fragment, 5)
        popularPostsViewModel.openSignals.collect(collector)
    }
}
