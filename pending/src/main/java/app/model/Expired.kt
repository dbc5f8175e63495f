package app.model

import zo.q_2

/**
 * A SettingMarker variant holding the expiry moment directly rather than through an
 * ApplicationScope.
 */
data class Expired(val expirationDateTime: q_2) : SettingMarker
