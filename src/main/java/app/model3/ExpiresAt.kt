/*
 * Carries one end instant, usable as both ProjectInfo and NotificationsState.
 */
package app.model3

import kotlinx.datetime.Instant

data class ExpiresAt(val endDateTime: Instant) : ProjectInfo, NotificationsState
