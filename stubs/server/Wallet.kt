// Stand-in for the app's backend server: the wallet's daily attendance, meal rewards, exchange, transfer and history (/v1/currencies).
package server

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Attendance runs in a cycle of seven days; day n pays n * ATTENDANCE_REWARD. */
const val ATTENDANCE_REWARD = 100L
const val MEAL_REWARD = 50L

/** Watching an ad pays AD_REWARD, up to MAX_AD_REWARDS times a day. */
const val AD_REWARD = 10L
const val MAX_AD_REWARDS = 10
/** The main ads wait this long after the last one. */
const val AD_WAIT_SECONDS = 60L

/** Ten of the second currency buy one of the in-app currency, or one games' coin. */
const val EXCHANGE_FROM = 10L
const val EXCHANGE_TO = 1L

/** Meals: 1 breakfast (5-11h), 2 lunch (11-17h), 3 dinner (17-23h); 0 outside them. */
private fun meal(time: LocalTime) = when (time.hour) { in 5..10 -> 1; in 11..16 -> 2; in 17..22 -> 3; else -> 0 }

/** Whether [user] may take the meal reward of this time of day (users/status): a meal time whose reward is not taken today. */
fun Store.canTakeMeal(user: User) = meal(timeOfDay()).let { it != 0 && LocalDate.now().toString() + "/" + it !in user.meals }

fun reward(currency: Long, amount: Long) = mapOf("currencyId" to currency, "amount" to amount)

fun exchangeRule(from: Long, to: Long): Map<String, Any?>? =
    if (from == RALVENO && (to == SOLRORO || to == QUATELIN_COIN)) mapOf("fromAmount" to EXCHANGE_FROM, "fromCurrencyId" to from, "fromMinAmount" to EXCHANGE_FROM,
        "toAmount" to EXCHANGE_TO, "toCurrencyId" to to) else null

class Gift(val id: Long, val name: String, val currencyId: Long, val amount: Long, val end: Instant) {
    var received = false
}

/** A new account finds a welcome gift in its gift box. */
const val WELCOME_GIFT = 500L

private fun Gift.rewards() = listOf(reward(currencyId, amount))

private fun User.receive(gift: Gift): List<Map<String, Any?>> {
    gift.received = true
    earn(gift.currencyId, gift.amount, gift.name)
    return gift.rewards()
}

fun User.adsToday() = adViews.count { it.atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now() }
/** Pays one ad watched (AD_REWARD, counted in today's): ads/rewards, currencies/ads and each ad the ad pass pays. */
fun User.payAd(title: String = "Ad") { adViews += Instant.now(); earn(SOLRORO, AD_REWARD, title) }

fun Server.walletRoutes() {
    fun User.openGifts() = gifts.filter { !it.received && it.end.isAfter(Instant.now()) }
    route("GET", "gifts") { call ->
        call.user.openGifts().map { mapOf("endTime" to it.end.toString(), "id" to it.id, "name" to it.name, "rewards" to it.rewards(),
            "currencyId" to it.currencyId, "amount" to it.amount) }
    }
    route("GET", "gifts/new") { call -> mapOf("hasNew" to call.user.openGifts().isNotEmpty()) }
    route("POST", "gifts/receive") { call -> call.user.let { user -> user.openGifts().flatMap { user.receive(it) } } }
    route("POST", "gifts/{giftId}/receive") { call ->
        val user = call.user
        val gift = user.openGifts().firstOrNull { it.id == call.id("giftId") } ?: throw ApiFailure(404, "No gift ${call.params["giftId"]}")
        user.receive(gift)
    }
    // Store purchases would be checked with the store, which cannot be reached here: one is refused as unpaid unless
    // its token is among the store's paid ones; then it pays its product (an item's Solroro or the event pass) once.
    route("POST", "iap/orders") { call ->
        val user = call.user
        val purchase = Json.parseToJsonElement(call.str("data") ?: throw ApiFailure(400, "Missing data")).jsonObject
        if (!call.store.paidPurchases.remove(purchase["purchaseToken"]?.jsonPrimitive?.content)) throw ApiFailure(402, "Purchase not verified")
        val product = purchase["productId"]?.jsonPrimitive?.content
        if (product == "event_pass_${call.store.eventPass.id}") emptyList<Any>().also { call.store.eventPass.owners += user.id }
        else iapItems.firstOrNull { "solroro_${it.third}" == product }?.let { user.earn(SOLRORO, it.third, "Store"); listOf(reward(SOLRORO, it.third)) }
            ?: throw ApiFailure(404, "No product $product")
    }
    route("GET", "iap/orders/verify") { call -> call.user; throw ApiFailure(402, "Purchase not verified") }
    route("POST", "iap/orders/verify") { call -> call.user; throw ApiFailure(402, "Purchase not verified") }
    // The check before the store opens for an order: the user must be signed in; nothing is bought or paid here.
    route("PUT", "iap/orders/{orderId}") { call -> call.user; call.id("orderId"); null }

    route("GET", "currencies/attendance") { call ->
        val user = call.user
        mapOf("day" to user.attendanceDays % 7, "attendanceList" to (0..6).map {
            mapOf("day" to it, "rewards" to listOf(reward(SOLRORO, (it + 1) * ATTENDANCE_REWARD)), "currencyId" to SOLRORO, "amount" to (it + 1) * ATTENDANCE_REWARD)
        })
    }
    route("POST", "currencies/attendance") { call ->
        val user = call.user
        val today = LocalDate.now().toString()
        if (user.attendedOn == today) throw ApiFailure(409, "Already attended today")
        if (user.attendedOn != LocalDate.now().minusDays(1).toString()) user.attendanceDays = 0
        user.attendedOn = today
        val day = user.attendanceDays % 7 + 1
        user.attendanceDays++
        user.earn(SOLRORO, day * ATTENDANCE_REWARD, "Attendance day $day")
        listOf(reward(SOLRORO, day * ATTENDANCE_REWARD))
    }
    route("GET", "currencies/meals") { call ->
        call.user
        val now = call.store.timeOfDay()
        val next = (1..3).map { it to LocalTime.of(listOf(5, 11, 17)[it - 1], 0) }.firstOrNull { it.second.isAfter(now) } ?: (1 to LocalTime.of(5, 0))
        val start = LocalDate.now().let { if (next.second.isAfter(now)) it else it.plusDays(1) }.atTime(next.second).atZone(ZoneId.systemDefault()).toInstant()
        mapOf("type" to meal(now), "nextMealData" to mapOf("type" to next.first, "startTime" to start.toString(),
            "endTime" to start.plusSeconds(6 * 3600).toString()), "rewards" to listOf(reward(SOLRORO, MEAL_REWARD)),
            "bonusRewards" to emptyList<Any>(), "currencyId" to SOLRORO, "amount" to MEAL_REWARD)
    }
    // Once per meal time a day.
    route("POST", "currencies/meals") { call ->
        val user = call.user
        val meal = meal(call.store.timeOfDay())
        if (meal == 0) throw ApiFailure(400, "Not a meal time")
        if (!user.meals.add(LocalDate.now().toString() + "/" + meal)) throw ApiFailure(409, "Meal already taken")
        user.earn(SOLRORO, MEAL_REWARD, "Meal")
        listOf(reward(SOLRORO, MEAL_REWARD))
    }
    route("GET", "currencies/exchange") { call ->
        val user = call.user
        val from = call.qLong("fromCurrencyId", RALVENO)
        val to = call.qLong("toCurrencyId", SOLRORO)
        val rule = exchangeRule(from, to)
        mapOf("canExchange" to (rule != null && user.balance(from) >= EXCHANGE_FROM), "exchangeRule" to rule,
            "fromExchangeableAmount" to if (rule == null) 0 else user.balance(from) / EXCHANGE_FROM * EXCHANGE_FROM, "toOwnedAmount" to user.balance(to))
    }
    route("POST", "currencies/exchange") { call ->
        val user = call.user
        val from = call.long("fromCurrencyId") ?: throw ApiFailure(400, "Missing fromCurrencyId")
        val to = call.long("toCurrencyId") ?: throw ApiFailure(400, "Missing toCurrencyId")
        exchangeRule(from, to) ?: throw ApiFailure(400, "No exchange between $from and $to")
        val amount = call.long("amount") ?: throw ApiFailure(400, "Missing amount")
        if (amount < EXCHANGE_FROM || amount % EXCHANGE_FROM != 0L) throw ApiFailure(400, "Amount must be a multiple of $EXCHANGE_FROM")
        user.spend(from, amount, "Exchange")
        user.earn(to, amount / EXCHANGE_FROM * EXCHANGE_TO, "Exchange")
        listOf(reward(to, amount / EXCHANGE_FROM * EXCHANGE_TO))
    }
    // Sends currency to another user, named by their id (userId, or externalAddress in the other version's request).
    route("POST", "currencies/transfer") { call ->
        val user = call.user
        val to = call.store.user(call.long("userId") ?: call.long("externalAddress") ?: throw ApiFailure(400, "Missing userId"))
        if (to === user) throw ApiFailure(400, "Cannot send to yourself")
        val currency = call.long("currencyId") ?: throw ApiFailure(400, "Missing currencyId")
        val amount = call.long("amount") ?: throw ApiFailure(400, "Missing amount")
        user.spend(currency, amount, "Sent to ${to.nickName}")
        to.earn(currency, amount, "From ${user.nickName}")
        null
    }
    route("GET", "ads/rewards") { call -> call.user; listOf(reward(SOLRORO, AD_REWARD)) }
    route("POST", "ads/rewards") { call ->
        val user = call.user
        if (user.adsToday() >= MAX_AD_REWARDS) throw ApiFailure(429, "No more ad rewards today")
        user.payAd()
        mapOf("todayAdRewardCount" to user.adsToday(), "maxAdRewardCount" to MAX_AD_REWARDS, "rewards" to listOf(reward(SOLRORO, AD_REWARD)))
    }
    // The ad pass: today's ads not yet watched are paid at once (AD_REWARD each) while the user's pass is on. The
    // answer lists the day's ad steps (isReceive: taken before, by watching); no bonus and no broadcasts are served.
    route("POST", "ads/adpass/rewards") { call ->
        val user = call.user
        val end = user.adPassEnd?.takeIf { it.isAfter(Instant.now()) } ?: throw ApiFailure(403, "No ad pass")
        val taken = user.adsToday()
        if (taken >= MAX_AD_REWARDS) throw ApiFailure(429, "No more ad rewards today", opt = MAX_AD_REWARDS.toString())
        repeat(MAX_AD_REWARDS - taken) { user.payAd("Ad pass") }
        mapOf("adPassBonusInfo" to mapOf("grade" to 0, "isBroadCast" to false, "rewards" to emptyList<Any>()),
            "adPassBroadCasts" to emptyList<Any>(),
            "adViewRewards" to (1..MAX_AD_REWARDS).map { no ->
                mapOf("isBonus" to false, "isReceive" to (no <= taken), "no" to no, "rewards" to listOf(reward(SOLRORO, AD_REWARD)))
            },
            "adPassEndTime" to end.toString())
    }
    route("GET", "currencies/logs") { call ->
        val user = call.user
        val start = call.q("startTime")?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val end = call.q("endTime")?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val type = call.q("type")?.toIntOrNull() ?: 0
        val list = user.currencyLog.filter {
            (start == null || !it.time.isBefore(start)) && (end == null || !it.time.isAfter(end)) &&
                (type == 0 || (type == 1 && it.amount > 0) || (type == 2 && it.amount < 0))
        }
        val page = call.paged(list) { it.id }
        // Every log of a page carries the page's next cursor (its last id), as the app reads the first one's.
        page.map {
            mapOf("id" to it.id, "subTitle" to "", "logTime" to it.time.toString(), "currencyId" to it.currencyId, "amount" to it.amount,
                "title" to it.title, "cursor" to page.last().id.toString())
        }
    }
}
