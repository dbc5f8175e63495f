/*
 * A SettingMarker variant that holds its expiration Instant directly rather than an
 * ApplicationScope.
 */
package app.model

import kotlinx.datetime.Instant

data class Expired(val expirationDateTime: Instant) : SettingMarker
