package notification

import app.model3.NotificationSetting

/**
 * One-shot event carrying the setting that was just saved.
 */
data class Setting(val setting: NotificationSetting) : NotificationEvent
