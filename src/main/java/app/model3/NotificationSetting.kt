/*
 * Pairs a notification FlagState type with whether it is switched on.
 */
package app.model3

data class NotificationSetting(val type: FlagState, val isOn: Boolean)
