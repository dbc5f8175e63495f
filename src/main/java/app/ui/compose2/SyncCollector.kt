/*
 * Snaps the pager back onto its current page at zero offset, suspending until done.
 */
package app.ui.compose2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun syncCollector(source: PagerState) {
    val currentIndex = source.currentPage
    source.scrollToPage(currentIndex)
}
