/*
 * Drives the awards floating banner flag in uiState from the wall clock. It rewrites the state
 * once per second for as long as the calling coroutine runs.
 */
package app.feed2

import app.model3.FloatingInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

/**
 * Shows the awards floating banner while the current time lies within its period,
 * rechecking every second.
 */
internal suspend fun FeedViewModel.periodicEventBannerUpdate(
    timeRange: FloatingInfo
) {
    // Nothing breaks this loop. It ends only when the coroutine is cancelled, which delay
    // observes.
    while (true) {
        val now = Clock.System.now()
        val isContainedInAwardsPeriod: Boolean =
            now in timeRange.startDateTime..timeRange.endDateTime
        uiState.update {
            if (isContainedInAwardsPeriod) {
                it.copy(
                    showAwardsFloating = true,
                    awardsFloatingInfo = timeRange
                )
            } else {
                // Outside the period only the flag is cleared, and the last awardsFloatingInfo
                // stays in state.
                it.copy(
                    showAwardsFloating = false
                )
            }
        }
        delay(1.seconds)
    }
}
