package app.feed2

import animation.FloatSpec
import c0.ProgressState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

// After a short delay, animates the pager back onto its current page.
suspend fun delayedPagerScroll(
    pager: ProgressState
) {
    delay(100.milliseconds)
    // currentPage is read after the delay, so any page change during the wait is used.
    pager.animateScrollToPage(
        pager.currentPage, FloatSpec()
    )
}
