/*
 * Collects the view model's selected item flow into a DelegatingCollector bound to this fragment
 * with kind 22.
 */
package galnenor.fame

import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment
import app.compose.DelegatingCollector

internal suspend fun HallOfFameFragment.collectSelectedItems() {
    viewModel.selectedItemFlow.collect(
        DelegatingCollector(this, 22),
    )
}
