/*
 * Event carrying the alarm setting that was just saved, so a toast can report it.
 */
package notification

import app.model2.AlarmSetting

data class Setting(val setting: AlarmSetting) : NotificationEvent
