/*
 * Animates the pager to the tab's ordinal, so pages must follow PagerTab's declaration order.
 */
package app.community3

import androidx.compose.foundation.pager.PagerState
import presets.PagerTab

internal suspend fun ScrollToPageSuspend(pagerState: PagerState, tab: PagerTab,){
    pagerState.animateScrollToPage(tab.ordinal)
}
