/*
 * Suspends while collecting the view model's dialog events into a kind 1 HotPostEventCollector for
 * this fragment.
 */
package hotpost

import kr.landebex.solroro.feature.home.hotPost.HotPostFragment

class NewPostCollector(private val fragment: HotPostFragment) {
    suspend fun collect() {
        val viewModel = fragment.viewModel
        viewModel.dialogEvents.collect(HotPostEventCollector(fragment, 1))
    }
}
