/*
 * Animates the pager to the given tab, using the group's ordinal as the page index.
 */
package app.gift

import androidx.compose.foundation.pager.PagerState
import app.model3.ItemGroup

class SelectTabSuspend(
    private val pagerState: PagerState,
    private val tab: ItemGroup,
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(tab.ordinal)
    }
}
