package app.model3

import kotlinx.datetime.Instant as q_2

/**
 * Expiry is carried as the end moment, stored as given.
 */
data class ExpiresAt(val endDateTime: q_2) : ProjectInfo, NotificationsState
