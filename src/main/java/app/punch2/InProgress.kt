/*
 * Describes a running project by its end time and its notification and sold-out flags.
 */
package app.punch2

import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class InProgress(
    val endDateTime: Instant,
    val isNotificationOn: Boolean,
    val isSoldOut: Boolean,
) : DateRangeFilter {
    /**
     * True when under one day remains, and also once the end time has passed, since the difference
     * is then negative.
     */
    val isEndingSoon: Boolean get() = (endDateTime - Clock.System.now() < 1.days)
}
