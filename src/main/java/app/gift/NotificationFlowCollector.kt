/*
 * Passes the pager's current page, then each new page, to onTabSelected, and suspends until
 * cancelled.
 */
package app.gift

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

class NotificationFlowCollector(
    private val pagerState: PagerState,
    private val onTabSelected: (Int) -> Unit,
) {
    suspend operator fun invoke() {
        snapshotFlow { pagerState.currentPage }.collect { onTabSelected(it) }
    }
}
