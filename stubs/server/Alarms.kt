// Stand-in for the app's backend server: the notification box (gifts, replies to the user's posts) and its settings, and the friend search (/v1/alarms, /v1/friends).
package server

import java.time.Instant

/** Notification kinds, the same codes as the settings' types: 1 friends, 2 gifts, 3 normal. */
const val ALARM_FRIENDS = 1
const val ALARM_GIFTS = 2
const val ALARM_NORMAL = 3

class Alarm(val id: Long, val kind: Int, val title: String, val link: String, val themeId: Long, val giftId: Long = 0) {
    val time: Instant = Instant.now()
    var read = false
}

/** Puts a notification in [user]'s box unless they turned that kind off. */
fun Store.notify(user: User, kind: Int, title: String, link: String, themeId: Long = 0, giftId: Long = 0) {
    if (kind !in user.alarmsOff) user.alarms.add(0, Alarm(newId(), kind, title, link, themeId, giftId))
}

private fun alarmJson(a: Alarm) = mapOf("alarmTime" to a.time.toString(), "id" to a.id, "isRead" to a.read, "link" to a.link,
    "title" to a.title, "themeId" to a.themeId, "locKey" to "", "locArgs" to emptyList<String>(), "type" to a.kind)

fun Server.alarmRoutes() {
    val kinds = mapOf("friends" to ALARM_FRIENDS, "gifts" to ALARM_GIFTS, "normal" to ALARM_NORMAL)
    for ((name, kind) in kinds) {
        route("GET", "alarms/$name") { call ->
            val themes = call.qs("themeId").mapNotNull { it.toLongOrNull() }
            val list = call.user.alarms.filter { it.kind == kind && (themes.isEmpty() || it.themeId == 0L || it.themeId in themes) }
            mapOf("alarmList" to list.map { alarmJson(it) }, "hasNew" to list.any { !it.read })
        }
        route("POST", "alarms/$name/read") { call -> call.user.alarms.filter { it.kind == kind }.forEach { it.read = true }; null }
        route("POST", "alarms/$name/{alarmId}/read") { call ->
            val alarm = call.user.alarms.firstOrNull { it.kind == kind && it.id == call.id("alarmId") } ?: throw ApiFailure(404, "No alarm")
            alarm.read = true
            if (kind == ALARM_GIFTS) mapOf("isExpired" to call.user.gifts.none { it.id == alarm.giftId && !it.received && it.end.isAfter(Instant.now()) })
            else null
        }
    }
    route("GET", "alarms/new") { call -> mapOf("hasNew" to call.user.alarms.any { !it.read }) }
    route("DELETE", "alarms/normal/{alarmId}") { call ->
        if (!call.user.alarms.removeIf { it.kind == ALARM_NORMAL && it.id == call.id("alarmId") }) throw ApiFailure(404, "No alarm")
        null
    }
    route("GET", "alarms/settings") { call -> kinds.values.map { mapOf("type" to it, "isOn" to (it !in call.user.alarmsOff)) } }
    route("PUT", "alarms/settings") { call ->
        val user = call.user
        // The app leaves out a field that holds its default: isOn false, type News (normal).
        val type = (call.long("type")?.toInt() ?: ALARM_NORMAL).takeIf { it in kinds.values } ?: throw ApiFailure(400, "Unknown type")
        if (call.bool("isOn") != true) user.alarmsOff += type else user.alarmsOff -= type
        null
    }
    route("GET", "friends") { call ->
        val me = call.user
        val keyword = call.q("keyword").orEmpty()
        val list = call.store.usersByToken.values.filter { it !== me && it.id !in me.rejected && keyword.isNotEmpty() && it.nickName.contains(keyword, true) }.sortedBy { it.id }
        val cursor = call.q("cursor")?.toLongOrNull()
        list.drop(if (cursor == null) 0 else list.indexOfFirst { it.id == cursor } + 1).take(call.qLong("limit", 20).toInt()).map {
            mapOf("id" to it.id, "nickName" to it.nickName, "profileImage" to it.profileImage, "levelIcon" to "", "cursor" to it.id.toString())
        }
    }
}
