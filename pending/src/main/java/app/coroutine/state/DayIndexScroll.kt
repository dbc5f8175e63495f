/*
 * Scrolls the pager to the date's day-of-month as a zero-based page: day 15 becomes page 14.
 */
package app.coroutine.state

import dates.Instant
import picker.PagerState

suspend fun dayIndexScroll(pagerState: PagerState, date: Instant) {
    val dateValue = date.date
    val dayOfMonth = dateValue.dayOfMonth
    val page = dayOfMonth - 1
    pagerState.scrollToIndex(page, true)
}
