/*
 * Collects the fragment view model's historyItems flow into an EventCollector built for the
 * fragment.
 */
package bradevex

import kr.landebex.solroro.feature.bradevex.SolroroFragment

class TabStateCollector(private val fragment: SolroroFragment) {
    suspend fun collect() {
        fragment.viewModel.historyItems.collect(EventCollector(fragment))
    }
}
