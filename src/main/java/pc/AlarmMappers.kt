package pc

import app.model2.Alarm
import app.model2.Alarms
import app.model3.ItemGroup
import app.model3.Notification2
import app.network.model.NetworkNotificationType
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

/** The other version's rows of [group]'s tab (app/gift NotificationViewModel); these alarms carry no type. */
fun Alarms.toNotifications(group: ItemGroup): List<Notification2> = alarmList.map {
    Notification2(it.alarmTime, it.id.toString(), it.themeImageUrl, it.link, it.title, it.isRead, group, it.locKey, it.locArgs, NetworkNotificationType.Unspecific)
}
