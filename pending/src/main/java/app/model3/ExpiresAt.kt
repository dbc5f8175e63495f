package app.model3

import zo.q_2

/**
 * Expiry is carried as the end moment, stored as given.
 */
data class ExpiresAt(val endDateTime: q_2) : ProjectInfo
