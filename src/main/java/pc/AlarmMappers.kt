package pc

import app.model2.Alarm
import app.model2.Alarms
import app.user.ArtistThemeData
import network2.NetworkAlarm
import network2.NetworkAlarms

private fun NetworkAlarm.toAlarm(themeImageUrl: String?) =
    Alarm(alarmTime, id, themeId, themeImageUrl.orEmpty(), link, title, isRead, locKey, locArgs)

/** One page of the notification box; these alarms carry no theme image (empty: the list shows none). */
fun NetworkAlarms.toAlarmItems(): Alarms =
    Alarms(ArrayList(alarmList.map { (it as NetworkAlarm).toAlarm(null) }), hasNew)

/** The artist-theme alarms, each with the image of its theme (empty for a theme not followed). */
fun NetworkAlarms.toAlarmItemsById(themes: Map<Long, ArtistThemeData>): Alarms =
    Alarms(ArrayList(alarmList.map { (it as NetworkAlarm).let { alarm -> alarm.toAlarm(themes[alarm.themeId]?.imageUrl) } }), hasNew)
