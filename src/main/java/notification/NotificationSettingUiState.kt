/*
 * Immutable screen state holding the alarm settings, one pending event and collected errors.
 */
package notification

import app.model2.AlarmSetting

data class NotificationSettingUiState(
    val settings: List<AlarmSetting>,
    val event: NotificationEvent,
    val errors: List<Throwable>,
)
