/*
 * Scrolls the given list back to index 0, but only when the settings state currently reports
 * shouldScroll.
 */
package app.galnenor.open

import androidx.compose.runtime.State
import app.ui.compose2.InfiniteListState
import app.scroll.scrollToIndex
import app.ui5.readState

suspend fun scrollToTopCoroutine(listState: InfiniteListState, settings: State<*>) {
    if (readState(settings).shouldScroll) {
        scrollToIndex(listState.layoutInfo, 0)
    }
}
