/*
 * A SettingMarker variant that wraps an ApplicationScope as its expiration state.
 */
package app.model

data class Available(val expirationState: ApplicationScope): SettingMarker
