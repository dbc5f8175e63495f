/*
 * Scrolls the pager to the date's month as a zero-based page: month 12 becomes page 11.
 */
package app.coroutine.state

import dates.Instant
import picker.PagerState

suspend fun monthIndexScroll(pagerState: PagerState, date: Instant) {
    val dateValue = date.date
    val monthValue = dateValue.monthValue
    val page = monthValue - 1
    pagerState.scrollToIndex(page, true)
}
