package app.model

import kotlinx.datetime.Instant as q_2

/**
 * A SettingMarker variant holding the expiry moment directly rather than through an
 * ApplicationScope.
 */
data class Expired(val expirationDateTime: q_2) : SettingMarker
