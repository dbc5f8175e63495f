/*
 * Waits, checking the clock once a second, until startTime is reached, then refreshes the in-app
 * store handler.
 */
package app.ui2

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.AppBarViewModel

internal suspend fun AppBarViewModel.runAppBarPoll(startTime: Instant) {
    var diff: Duration
    do {
        val now = Clock.System.now()
        diff = startTime - now
        // The delay runs before the loop test, so the wait lasts at least one second.
        delay(1.seconds)
    } while (diff.isPositive())
    inAppStoreHandler.refresh()
}
