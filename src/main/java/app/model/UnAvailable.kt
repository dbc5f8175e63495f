/*
 * A SettingMarker variant that, like Available, wraps an ApplicationScope expiration state.
 */
package app.model

data class UnAvailable(val expirationState: ApplicationScope): SettingMarker
