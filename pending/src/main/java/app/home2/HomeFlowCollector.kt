/*
 * Forwards each emitted index, possibly null, to the bottom navigation bar as its selected tab.
 */
package app.home2

import kotlinx.coroutines.flow.FlowCollector
import kr.landebex.solroro.feature.home.root.HomeFragment

class HomeFlowCollector(private val fragment: HomeFragment) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        val selectedIndex = value
        fragment.binding.bottomNavBar.setSelectedTab(s = selectedIndex)
    }
}
