// Stand-in for the app's backend server: the event pass, currency events and ads, the in-app store's list and free ad, inquiries, friend requests and banners.
package server

import java.time.Duration
import java.time.Instant
import java.time.LocalDate

/**
 * A reward of the event pass: a mission's reward at [level] of [grade] (0 free, 1 the pass's own, only with the pass bought),
 * or a [special] one once [level] missions are done.
 */
class PassReward(val id: Long, val mission: Long, val level: Long, val grade: Int, val currencyId: Long, val amount: Long, val special: Boolean)

class EventPass(store: Store) {
    val id = store.newId()
    val open: Instant = Instant.now().minus(Duration.ofDays(1))
    val close: Instant = open.plus(Duration.ofDays(30))
    /** Missions count between start and end; rewards can still be received until close. */
    val start: Instant = open
    var end: Instant = close.minus(Duration.ofDays(1))
    val rewards = (1L..5L).flatMap { level ->
        val mission = store.newId()
        listOf(PassReward(store.newId(), mission, level, 0, SOLRORO, level * 20, false), PassReward(store.newId(), mission, level, 1, RALVENO, level * 10, false))
    } + listOf(2L, 4L).map { PassReward(store.newId(), 0, it, 0, SOLRORO, it * 25, true) }
    /** Missions done ("day:type", one count per type a day), rewards received, and the buyers of the pass, by user id. */
    val done = HashMap<Long, MutableSet<String>>()
    val received = HashMap<Long, MutableSet<Long>>()
    val owners = HashSet<Long>()
    /** The pass's price in the store (bought there, never here). */
    val price = 9_900L

    fun count(user: User) = done[user.id]?.size?.toLong() ?: 0L
    fun claimable(user: User) = rewards.filter { it.level <= count(user) && (it.grade == 0 || user.id in owners) && it.id !in received[user.id].orEmpty() }
    /** EventPassState codes as the app reads them: 0 closed, 1 ready (before start), 2 on, 3 ended (rewards until close). */
    val state get() = Instant.now().let { if (it.isBefore(open) || !it.isBefore(close)) 0 else if (it.isBefore(start)) 1 else if (it.isBefore(end)) 2 else 3 }
}

/** Inquiries: [item] is the goods order item asked about, or null for an inquiry to the operator. */
class Inquiry(val id: Long, val user: User, val category: Long, val item: MallItem?, val title: String, val content: String, val images: List<String>) {
    val time: Instant = Instant.now()
    var answer: String? = null
}

val inquiryCategories = listOf(1L to "Account", 2L to "Payment", 3L to "Goods", 4L to "Other")

/** The inquiry categories as both inquiry routes list them. */
fun inquiryCategoriesJson() = inquiryCategories.map { mapOf("id" to it.first, "name" to it.second) }

/** The operator's store list: price in won and what each gives; buying goes through the store (refused here as unpaid). */
val iapItems = listOf(Triple(1L, 1_200L, 100L), Triple(2L, 5_900L, 550L), Triple(3L, 11_000L, 1_200L))

/** The free reward of the in-app store's ad, once every IAP_AD_HOURS hours. */
const val IAP_AD_REWARD = 30L
const val IAP_AD_HOURS = 4L
const val CURRENCY_EVENT_REWARD = 20L

private fun Call.viewer() = token?.let { store.usersByToken[it] }

private fun Call.adType() = long("adType") ?: throw ApiFailure(400, "Missing adType")

/** One page of [list] after the item whose id is the query's cursor. */
fun <T> Call.paged(list: List<T>, id: (T) -> Long): List<T> {
    val cursor = q("cursor")?.toLongOrNull()
    return list.drop(if (cursor == null) 0 else list.indexOfFirst { id(it) == cursor } + 1).take(qLong("limit", 20).toInt())
}

fun Server.eventRoutes() {
    fun Call.pass() = store.eventPass.takeIf { it.id == id("eventPassId") } ?: throw ApiFailure(404, "No event pass ${params["eventPassId"]}")
    fun reward(p: PassReward) = mapOf("id" to p.id, "grade" to p.grade, "currencyId" to p.currencyId, "amount" to p.amount)
    route("GET", "event-pass") { call ->
        val p = call.store.eventPass
        mapOf("id" to p.id, "openTime" to p.open.toString(), "closeTime" to p.close.toString(), "state" to p.state,
            "hasNew" to (call.viewer()?.let { p.claimable(it).isNotEmpty() } ?: false))
    }
    route("GET", "event-pass/{eventPassId}") { call ->
        val p = call.pass()
        mapOf("id" to p.id, "state" to p.state, "openTime" to p.open.toString(), "closeTime" to p.close.toString(), "image" to "",
            "startTime" to p.start.toString(), "endTime" to p.end.toString(),
            "passItems" to listOf(mapOf("itemId" to p.id, "storeId" to "event_pass_${p.id}", "grade" to 1, "name" to "Premium pass",
                "rewardDescription" to "${p.rewards.count { it.grade == 1 }} more rewards", "price" to p.price)))
    }
    route("GET", "event-pass/{eventPassId}/missions") { call ->
        val p = call.pass()
        mapOf("missions" to p.rewards.filter { !it.special }.groupBy { it.mission }.map { (id, rewards) ->
                mapOf("id" to id, "level" to rewards.first().level, "rewards" to rewards.map { reward(it) }) },
            "specialRewards" to p.rewards.filter { it.special }.map { mapOf("id" to it.id, "achievementCount" to it.level, "currencyId" to it.currencyId, "amount" to it.amount) })
    }
    route("GET", "event-pass/{eventPassId}/user") { call ->
        val p = call.pass()
        val user = call.user
        // The current mission is the first one not done; once all are done, the last one, complete.
        val missions = p.rewards.filter { !it.special }.sortedBy { it.level }
        val next = missions.firstOrNull { it.level > p.count(user) }
        val current = next ?: missions.last()
        mapOf("missionAchievementCount" to p.count(user), "userOwnPasses" to if (user.id in p.owners) listOf(mapOf("id" to p.id)) else emptyList(),
            "userReceivedRewards" to p.rewards.filter { it.id in p.received[user.id].orEmpty() }.map { mapOf("id" to it.id, "isSpecial" to it.special) },
            "currentMission" to mapOf("id" to current.mission, "state" to if (next == null) 1 else 0, "title" to "Complete ${current.level} missions"))
    }
    route("POST", "event-pass/missions/event") { call ->
        val user = call.user
        val type = call.long("type")?.takeIf { it > 0 } ?: throw ApiFailure(400, "Invalid type")
        if (call.store.eventPass.state != 2) throw ApiFailure(400, "Event pass not on")
        call.store.eventPass.done.getOrPut(user.id) { HashSet() } += "${LocalDate.now()}:$type"
        null
    }
    route("POST", "event-pass/rewards") { call ->
        val user = call.user
        val p = call.store.eventPass.takeIf { it.id == call.long("eventPassId") } ?: throw ApiFailure(404, "No event pass")
        val reward = p.rewards.firstOrNull { it.id == call.long("passRewardId") } ?: throw ApiFailure(404, "No reward")
        if (reward.id in p.received[user.id].orEmpty()) throw ApiFailure(409, "Already received")
        if (reward.grade != 0 && user.id !in p.owners) throw ApiFailure(403, "Pass not bought")
        if (reward.level > p.count(user)) throw ApiFailure(400, "Missions not done")
        p.received.getOrPut(user.id) { HashSet() } += reward.id
        user.earn(reward.currencyId, reward.amount, "Event pass")
        listOf(mapOf("type" to 0, "currencyId" to reward.currencyId, "amount" to reward.amount))
    }

    // Currency ads and events: the own ad spot, the reward of an ad (as ads/rewards, counted together), a daily event.
    route("GET", "currencies/ads") { call ->
        val user = call.user
        if (user.adsToday() >= MAX_AD_REWARDS) throw ApiFailure(429, "No more ad rewards today", opt = MAX_AD_REWARDS.toString())
        // The wait between ads: its length in minutes, today's limit and when it ends.
        val next = user.adViews.maxOrNull()?.plusSeconds(AD_WAIT_SECONDS)
        if (next != null && next.isAfter(Instant.now()))
            throw ApiFailure(429, "Wait for the next ad", opt = (AD_WAIT_SECONDS / 60).toString(), opt2 = MAX_AD_REWARDS.toString(), opt3 = next.toString())
        null
    }
    route("GET", "currencies/ads/own") { call ->
        val spot = call.store.adSpots.firstOrNull { it.recommended } ?: throw ApiFailure(404, "No ad")
        mapOf("exposedTimeSec" to 5, "id" to spot.id, "image" to "", "marketUrlAnd" to "", "marketUrlIOS" to "", "type" to 0,
            "webUrl" to "${call.store.baseUrl}/ads/${spot.id}")
    }
    route("GET", "currencies/ads/rewards") { call -> call.user; listOf(reward(SOLRORO, AD_REWARD)) }
    route("POST", "currencies/ads") { call ->
        val user = call.user
        call.adType()
        if (user.adsToday() >= MAX_AD_REWARDS) throw ApiFailure(429, "No more ad rewards today")
        user.payAd()
        mapOf("opt" to user.adsToday().toString(), "opt2" to MAX_AD_REWARDS.toString(),
            "rewards" to listOf(mapOf("currencyId" to SOLRORO, "amount" to AD_REWARD, "isMission" to false, "misssionStep" to 0)))
    }
    route("GET", "currencies/help") { call -> mapOf("title" to "Help", "link" to "${call.store.baseUrl}/help/currencies", "linkType" to 0) }
    route("GET", "currencies/events") { call ->
        listOf(mapOf("id" to 0, "name" to "Daily bonus", "content" to "$CURRENCY_EVENT_REWARD once a day",
            "eventApply" to (call.viewer()?.let { LocalDate.now().toString() !in it.currencyEventDays } ?: true)))
    }
    route("POST", "currencies/events") { call ->
        val user = call.user
        val at = call.long("timestamp") ?: throw ApiFailure(400, "Missing timestamp")
        if (Math.abs(Instant.now().epochSecond - at) > 300) throw ApiFailure(400, "Stale timestamp")
        if (!user.currencyEventDays.add(LocalDate.now().toString())) throw ApiFailure(409, "Already received today")
        user.earn(SOLRORO, CURRENCY_EVENT_REWARD, "Daily bonus")
        listOf(reward(SOLRORO, CURRENCY_EVENT_REWARD))
    }
    route("GET", "currencies/offerwalls") { call ->
        call.user
        listOf(mapOf("apply" to true, "currencyId" to SOLRORO, "currencyName" to "Solroro", "eventApply" to false, "eventLabel" to "", "id" to 1, "name" to "Offerwall"))
    }

    route("GET", "iap/ads") { call ->
        val at = call.user.iapAdAt.plus(Duration.ofHours(IAP_AD_HOURS))
        mapOf("canReceive" to !at.isAfter(Instant.now()), "enableTime" to at.toString(), "rewards" to listOf(reward(SOLRORO, IAP_AD_REWARD)))
    }
    route("POST", "iap/ads") { call ->
        val user = call.user
        call.adType()
        if (user.iapAdAt.plus(Duration.ofHours(IAP_AD_HOURS)).isAfter(Instant.now())) throw ApiFailure(429, "Not yet")
        user.iapAdAt = Instant.now()
        user.earn(SOLRORO, IAP_AD_REWARD, "Store ad")
        listOf(mapOf("type" to 0, "currencyId" to SOLRORO, "amount" to IAP_AD_REWARD))
    }
    route("GET", "iap/items") {
        val items = iapItems.map { (id, price, amount) ->
            mapOf("badge" to 0, "components" to listOf(mapOf("amount" to amount, "currencyId" to SOLRORO, "id" to id, "isBonus" to false)),
                "discountRate" to 0.0, "id" to id, "image" to "", "price" to price, "storeId" to "solroro_$amount", "label" to "",
                "name" to "$amount Solroro", "limitCount" to 0, "buyLimitType" to 0, "subLabel" to "")
        }
        mapOf("packages" to emptyList<Any>(), "products" to items)
    }

    // The user's inquiries, those about goods orders among them (written through mall/orders/inquiry).
    route("GET", "inquiry/categories") { inquiryCategoriesJson() }
    // A new inquiry to the operator (multipart): a known category, a title and content, the pictures kept under /files/.
    route("POST", "inquiry") { call ->
        val user = call.user
        val category = call.str("categoryId")?.toLongOrNull()?.takeIf { id -> inquiryCategories.any { it.first == id } }
            ?: throw ApiFailure(400, "Invalid categoryId")
        val title = call.str("title")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing title")
        val content = call.str("content")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing content")
        val inquiry = Inquiry(call.store.newId(), user, category, null, title, content, call.files())
        call.store.inquiries += inquiry
        inquiry.id.toString()
    }
    route("GET", "inquiry") { call ->
        val user = call.user
        call.paged(call.store.inquiries.filter { it.user === user }.reversed()) { it.id }.map {
            mapOf("categoryName" to inquiryCategories.first { c -> c.first == it.category }.second, "createTime" to it.time.toString(), "id" to it.id,
                "image" to it.images.firstOrNull().orEmpty(), "string" to it.content, "title" to it.title, "state" to if (it.answer == null) 0 else 1,
                "cursor" to it.id.toString())
        }
    }
    route("GET", "inquiry/{inquiryId}") { call ->
        val i = call.inquiry("inquiryId")
        mapOf("inquiryData" to mapOf("categoryName" to inquiryCategories.first { it.first == i.category }.second, "content" to i.content,
            "state" to if (i.answer == null) 0 else 1, "createTime" to i.time.toString(), "id" to i.id, "imageList" to images(i.images), "string" to i.content,
            "title" to i.title), "responseData" to i.answer?.let { mapOf("content" to it, "title" to "Re: " + i.title, "id" to i.id) })
    }

    // A friend request to friendId (requestId 0), or the acceptance of the request friendId sent (requestId not 0).
    route("POST", "friends/requests") { call ->
        val me = call.user
        if (call.long("userId") != me.id) throw ApiFailure(403, "Not your account")
        val friend = call.store.user(call.long("friendId") ?: throw ApiFailure(400, "Missing friendId"))
        if (friend === me) throw ApiFailure(400, "Own account")
        if ((call.long("requestId") ?: 0) == 0L) {
            if (!friend.friendRequests.add(me.id)) throw ApiFailure(409, "Already requested")
            call.store.notify(friend, ALARM_FRIENDS, "${me.nickName} wants to be friends", "friends")
        } else {
            if (!me.friendRequests.remove(friend.id)) throw ApiFailure(404, "No request from ${friend.id}")
            me.friendsCount++
            friend.friendsCount++
            call.store.notify(friend, ALARM_FRIENDS, "${me.nickName} accepted your request", "friends")
        }
        null
    }

    // The running votes as the home's slide banners.
    route("GET", "etc/slbanners") { call ->
        call.store.votes.filter { it.state == 1 }.mapIndexed { i, v ->
            mapOf("id" to v.id, "image" to "", "link" to "fandings/${v.id}", "linkType" to 0, "order" to i, "title" to v.title,
                "startTime" to v.start.toString(), "endTime" to v.end.toString())
        }
    }
    route("PUT", "users/active") { call -> call.user.activeAt = java.time.Instant.now(); null }
    // The ad payment service's page of the user (that service is not reachable from here).
    route("GET", "users/adappay/mypage") { call -> Raw(kotlinx.serialization.json.JsonPrimitive("${call.store.baseUrl}/adappay/${call.user.id}")) }
}

/** Image addresses as the app's NetworkImage list, in their order. */
fun images(list: List<String>) = list.mapIndexed { n, image -> mapOf("image" to image, "viewOrder" to n) }

fun Call.inquiry(name: String): Inquiry {
    val i = store.inquiries.firstOrNull { it.id == id(name) } ?: throw ApiFailure(404, "No inquiry ${params[name]}")
    if (i.user !== user) throw ApiFailure(403, "Not your inquiry")
    return i
}
