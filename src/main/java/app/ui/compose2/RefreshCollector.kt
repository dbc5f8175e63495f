/*
 * Jumps the pager to the page after the current one without animation, suspending until done.
 */
package app.ui.compose2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun refreshCollector(source: PagerState) {
    val nextPage = source.currentPage + 1
    source.scrollToPage(nextPage)
}
