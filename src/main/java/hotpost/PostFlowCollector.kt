/*
 * Suspends while collecting the view model's navigation events into a kind 0 HotPostEventCollector
 * for this fragment.
 */
package hotpost

import kr.landebex.solroro.feature.home.hotPost.HotPostFragment

class PostFlowCollector(private val fragment: HotPostFragment) {
    suspend fun collect() {
        val viewModel = fragment.viewModel
        viewModel.navigationEvents.collect(HotPostEventCollector(fragment, 0))
    }
}
