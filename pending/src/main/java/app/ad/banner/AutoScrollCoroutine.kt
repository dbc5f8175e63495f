/*
 * Sets a non-null selection's ordinal as the current page once and returns; with null, it advances
 * the pager one page after each 100L delay for as long as the scope stays active.
 */
package app.ad.banner

import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope
import app.enums.EnumEntriesList
import app.quatelin.model.BattleSelection
import compose.runtime.internal.PagerState

suspend fun autoScroll(
    scope: CoroutineScope,
    currentSelection: BattleSelection?,
    pageCounter: EnumEntriesList<*>,
    pagerState: PagerState
) {
    if (currentSelection != null) {
        pagerState.setCurrentPage(currentSelection.ordinal)
    } else {
        // move one by one automatically
        while (CoroutineBuilders.isActive(scope)) {
            CoroutineBuilders.delay(100L)
            // Wraps past the last page: with 3 entries, page 2 goes back to 0.
            pagerState.setCurrentPage(
                (pagerState.currentPage() + 1) % pageCounter.size()
            )
        }
    }
}
