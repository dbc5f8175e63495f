/*
 * Scrolls to the page numbered by how many years current falls after reference: five years later
 * selects page 5, and the same year selects page 0.
 */
package app.coroutine.state

import dates.Instant
import picker.PagerState

suspend fun yearDiffScroll(pagerState: PagerState, current: Instant, reference: Instant) {
    val currentDate = current.date
    val referenceDate = reference.date
    val year = currentDate.year
    val yearDiff = year - referenceDate.year
    val page = yearDiff
    pagerState.scrollToIndex(page, true)
}
