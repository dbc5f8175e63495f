/*
 * Describes a project before it starts, by its start time, subscriber count and notification flag.
 */
package app.punch2

import kotlinx.datetime.Instant

data class Waiting(
    val startDateTime: Instant,
    val subscriberCount: Long,
    val isNotificationOn: Boolean,
) : DateRangeFilter
