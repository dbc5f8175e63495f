/*
 * Suspends until the pager finishes an animated scroll to the given page.
 */
package app.vote

import androidx.compose.foundation.pager.PagerState


internal suspend fun PagerState.saveItem(page: Int) {
    animateScrollToPage(page)
}
