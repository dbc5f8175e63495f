/*
 * Scrolls the pager, with animation, to the page whose index is the given tab's ordinal; it runs
 * as a coroutine block.
 */
package app.feed2

import androidx.compose.foundation.pager.PagerState
import event.PageTab
import kotlinx.coroutines.CoroutineScope

class ModeSyncContinuation(
    val stateHolder: PagerState,
    val mode: PageTab,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        stateHolder.animateScrollToPage(mode.ordinal)
    }
}
