// Stand-in for the app's backend server: the user's profile badges (/v1/badges by cursor, /v1/badges/active,
// /v1/badges/{id}/active, /v1/badges/{id}/new), as the other version's BadgeApi asks for them.
package server

import java.time.Instant
import java.util.Collections
import java.util.WeakHashMap

/** A badge [user] owns: shown on the profile while [active]; [new] until the user has looked at it. */
class OwnedBadge(val id: Long, val user: User, val name: String, val description: String, val effect: String, val image: String,
    val endTime: Instant? = null, var active: Boolean = false, var new: Boolean = true)

private val badgesByStore: MutableMap<Store, MutableList<OwnedBadge>> = Collections.synchronizedMap(WeakHashMap())

val Store.badges: MutableList<OwnedBadge> get() = badgesByStore.getOrPut(this) { Collections.synchronizedList(ArrayList()) }

fun Server.badgeRoutes() {
    fun Call.mine() = store.badges.filter { it.user == user }.sortedBy { it.id }
    fun Call.badge() = mine().firstOrNull { it.id == id("id") } ?: throw ApiFailure(404, "No badge ${params["id"]}")
    // The wire keys of NetworkProfileBadgeItem; the badge's id is its cursor.
    fun OwnedBadge.json() = mapOf("id" to id, "name" to name, "desc" to description, "effect" to mapOf("desc" to effect),
        "endTime" to endTime?.toString(), "image" to image, "imageType" to 0, "isActive" to active, "isNew" to new, "cursor" to id.toString())
    // The page after the cursor (from the first badge when it is empty) and the count of all the user's badges.
    route("GET", "badges") { call ->
        val all = call.mine()
        val after = call.q("cursor")?.toLongOrNull()
        mapOf("badges" to all.filter { after == null || it.id > after }.take(call.qLong("limit", 20).toInt()).map { it.json() },
            "ownedBadgeCount" to all.size)
    }
    route("GET", "badges/active") { call -> call.mine().firstOrNull { it.active }?.json() }
    // One badge shows on the profile at a time: turning one on turns the others off.
    route("PUT", "badges/{id}/active") { call ->
        val badge = call.badge()
        val on = call.bool("isActive") ?: throw ApiFailure(400, "Missing isActive")
        if (on) call.mine().forEach { it.active = false }
        badge.active = on
        null
    }
    route("PUT", "badges/{id}/new") { call -> call.badge().new = false; null }
}
