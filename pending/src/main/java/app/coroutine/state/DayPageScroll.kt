/*
 * Uses the same day-to-page mapping as dayIndexScroll: day 31 becomes page 30.
 */
package app.coroutine.state

import dates.Instant
import picker.PagerState

suspend fun dayPageScroll(pagerState: PagerState, value: Instant) {
    val dayValue = value.date.dayOfMonth
    val page = dayValue - 1
    pagerState.scrollToIndex(page, true)
}
