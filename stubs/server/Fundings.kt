// Stand-in for the app's backend server: fan fundings, their rewards, orders and replies (/v1/ofandings).
package server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.time.Duration
import java.time.Instant

class RewardOption(val id: Long, val name: String, var stock: Long)

class Reward(val id: Long, val name: String, val price: Long, val deliveryFee: Long, var stock: Long, val buyLimit: Long, val options: List<RewardOption>)

class OrderItem(val id: Long, val reward: Reward, val option: RewardOption?, val amount: Long) {
    var confirmed = false
    /** The carrier's code and number once the organiser has sent it (empty until then). */
    var deliveryCode = ""
    var deliveryNo = ""
}

class Order(val id: Long, val funding: Funding, val user: User, val items: List<OrderItem>, val price: Long, val deliveryFee: Long) {
    val time: Instant = Instant.now()
    var delivery: JsonElement = JsonNull
    var cancelled = false
}

class FundingNotice(val id: Long, var title: String, var content: String, var youtube: String, var images: List<String>) {
    val time: Instant = Instant.now()
    val likes = HashSet<Long>()
    val reports = HashSet<Long>()
    val thread = Thread()
    var deleted = false
}

/** State codes: 0 applied (waiting for review), 1 in progress, 2 reached, 3 ended short, 4 cancelled. */
class Funding(val id: Long, val artist: Artist, val owner: User?, val title: String, val content: String, val target: Long,
              val start: Instant, val end: Instant, val rewards: List<Reward>) {
    var cancelled = false
    /** The ad spot its organiser applied with (none for the app's own fundings). */
    var ad: AdSpot? = null
    val orders = ArrayList<Order>()
    val thread = Thread()
    val notices = ArrayList<FundingNotice>()
    val current get() = orders.filter { !it.cancelled }.sumOf { it.price }
    val state: Int
        get() = when {
            cancelled -> 4
            owner != null && rewards.isEmpty() -> 0
            Instant.now().isBefore(end) -> 1
            current >= target -> 2
            else -> 3
        }

    fun reward(id: Long) = rewards.firstOrNull { it.id == id } ?: throw ApiFailure(404, "No reward $id")
}

fun Store.seedFundings() {
    val now = Instant.now()
    for (artist in artists.take(2)) {
        fundings += Funding(newId(), artist, null, "Birthday subway ad for ${artist.name}", "Let us celebrate ${artist.name}.", 500_000,
            now.minus(Duration.ofDays(3)), now.plus(Duration.ofDays(20)), listOf(
                Reward(newId(), "Thank-you card", 5_000, 0, 1_000, 5, emptyList()),
                Reward(newId(), "Slogan towel", 15_000, 3_000, 100, 2, listOf(RewardOption(newId(), "Blue", 50), RewardOption(newId(), "Pink", 50)))))
    }
}

fun Store.funding(id: Long) = fundings.firstOrNull { it.id == id } ?: throw ApiFailure(404, "No funding $id")

private fun Call.funding() = store.funding(id("galnenorID"))

private fun owner(user: User?) = mapOf("id" to (user?.id ?: 0), "nickName" to user?.nickName.orEmpty(), "levelIcon" to "",
    "profileImage" to user?.profileImage.orEmpty())

private fun fundingItem(f: Funding) = mapOf(
    "id" to f.id, "currentMoney" to f.current, "ownerInfo" to owner(f.owner), "startTime" to f.start.toString(),
    "endTime" to f.end.toString(), "state" to f.state, "targetMoney" to f.target, "thumbnail" to "", "title" to f.title,
    "type" to if (f.owner == null) 1 else 2, "cursor" to f.id.toString())

private fun rewardItem(r: Reward, user: User?, f: Funding) = mapOf(
    "id" to r.id, "name" to r.name, "content" to r.name, "image" to "", "price" to r.price, "mileage" to r.price / 100,
    "deliveryFee" to r.deliveryFee, "stock" to r.stock, "isSelling" to (r.stock > 0 && f.state == 1),
    "buyCount" to f.orders.filter { !it.cancelled && it.user === user }.sumOf { o -> o.items.filter { it.reward === r }.sumOf { it.amount } },
    "buyLimit" to r.buyLimit, "useStock" to true, "useOption" to r.options.isNotEmpty(), "useBuyLimit" to true,
    "options" to r.options.map { mapOf("id" to it.id, "name" to it.name, "state" to if (it.stock > 0) 1 else 0, "stock" to it.stock) })

/** Prices [{rewardId, optionId, amount}] against stock and the buy limit; the delivery fee is paid once per reward. */
private fun Call.priceItems(f: Funding, user: User, items: List<JsonElement>): List<OrderItem> {
    if (items.isEmpty()) throw ApiFailure(400, "No items")
    return items.map { item ->
        val fields = item as? JsonObject ?: throw ApiFailure(400, "Invalid item")
        fun long(name: String) = (fields[name] as? JsonPrimitive)?.longOrNull
        val reward = f.reward(long("rewardId") ?: throw ApiFailure(400, "Missing rewardId"))
        val option = long("optionId")?.takeIf { it > 0 }?.let { id -> reward.options.firstOrNull { it.id == id } ?: throw ApiFailure(404, "No option $id") }
        if (reward.options.isNotEmpty() && option == null) throw ApiFailure(400, "Choose an option")
        val amount = long("amount")?.takeIf { it > 0 } ?: throw ApiFailure(400, "Invalid amount")
        if (amount > (option?.stock ?: reward.stock)) throw ApiFailure(400, "Out of stock", code = 410)
        val bought = f.orders.filter { !it.cancelled && it.user === user }.sumOf { o -> o.items.filter { it.reward === reward }.sumOf { it.amount } }
        if (bought + amount > reward.buyLimit) throw ApiFailure(400, "Over the buy limit")
        OrderItem(store.newId(), reward, option, amount)
    }
}

private fun priceJson(items: List<OrderItem>) = mapOf(
    "deliveryFee" to items.map { it.reward }.distinct().sumOf { it.deliveryFee }, "price" to items.sumOf { it.reward.price * it.amount },
    "items" to items.map { mapOf("amount" to it.amount, "optionId" to (it.option?.id ?: 0), "rewardId" to it.reward.id,
        "deliveryFee" to it.reward.deliveryFee, "price" to it.reward.price * it.amount) })

private fun orderJson(o: Order) = mapOf(
    "deliveryFee" to o.deliveryFee, "id" to o.id, "orderNo" to "F${o.id}", "orderTime" to o.time.toString(), "price" to o.price,
    "galnenorId" to o.funding.id, "title" to o.funding.title, "state" to if (o.cancelled) 2 else 1,
    "canModifyDeliveryInfo" to (!o.cancelled && o.items.none { it.confirmed }),
    "canReserveCancel" to (!o.cancelled && o.funding.state == 1 && o.items.none { it.confirmed }),
    "items" to o.items.map { mapOf("amount" to it.amount, "canStoreInquiry" to true, "canOrderConfirm" to (!o.cancelled && !it.confirmed),
        "deliveryFee" to it.reward.deliveryFee, "storeId" to o.funding.id, "deliveryName" to "", "deliveryNo" to it.deliveryNo, "deliveryCode" to it.deliveryCode,
        "id" to it.id, "price" to it.reward.price * it.amount, "optionName" to it.option?.name.orEmpty(), "rewardImage" to "",
        "rewardName" to it.reward.name, "state" to if (o.cancelled) 2 else if (it.confirmed) 3 else 1) })

private fun Call.order(f: Funding): Order {
    val order = f.orders.firstOrNull { it.id == id("orderID") } ?: throw ApiFailure(404, "No order ${params["orderID"]}")
    if (order.user !== user) throw ApiFailure(403, "Not your order")
    return order
}

private fun Call.notice(f: Funding) = f.notices.firstOrNull { it.id == id("noticeID") && !it.deleted } ?: throw ApiFailure(404, "No notice ${params["noticeID"]}")

/** Only the funding's owner writes its notices. */
private fun Call.ownerOf(f: Funding): User {
    val user = user
    if (f.owner !== user) throw ApiFailure(403, "Not your funding")
    return user
}

private fun Server.fundingNoticeRoutes() {
    route("GET", "ofandings/notices/replies/writable") { call -> mapOf("writable" to (call.token?.let { call.store.usersByToken[it] } != null)) }
    route("GET", "ofandings/{galnenorID}/notices") { call ->
        call.funding().notices.filter { !it.deleted }.reversed().map { mapOf("id" to it.id, "title" to it.title, "reported" to false) }
    }
    route("GET", "ofandings/{galnenorID}/notices/admin") { call ->
        val f = call.funding()
        call.ownerOf(f)
        f.notices.reversed().map { mapOf("id" to it.id, "title" to it.title, "createTime" to it.time.toString(), "isExposed" to !it.deleted) }
    }
    route("POST", "ofandings/{galnenorID}/notices") { call ->
        val f = call.funding()
        call.ownerOf(f)
        val (title, content, images) = call.postFields()
        f.notices += FundingNotice(call.store.newId(), title, content, call.str("linkYoutube").orEmpty(), images)
        null
    }
    route("PUT", "ofandings/{galnenorID}/notices/{noticeID}") { call ->
        val f = call.funding()
        call.ownerOf(f)
        val notice = call.notice(f)
        val (title, content, images) = call.postFields()
        notice.title = title
        notice.content = content
        notice.youtube = call.str("linkYoutube").orEmpty()
        if (call.str("modifyImage") == "true") notice.images = images
        null
    }
    route("DELETE", "ofandings/{galnenorID}/notices/{noticeID}") { call ->
        val f = call.funding()
        call.ownerOf(f)
        call.notice(f).deleted = true
        null
    }
    route("GET", "ofandings/{galnenorID}/notices/{noticeID}") { call ->
        val f = call.funding()
        val n = call.notice(f)
        val viewer = call.token?.let { call.store.usersByToken[it] }
        mapOf("id" to n.id, "galnenorTitle" to f.title, "ownerInfo" to owner(f.owner), "title" to n.title, "content" to n.content,
            "images" to n.images, "linkYoutube" to n.youtube, "createTime" to n.time.toString(),
            "liked" to (viewer != null && viewer.id in n.likes), "likeCnt" to n.likes.size)
    }
    route("POST", "ofandings/{galnenorID}/notices/{noticeID}/like") { call ->
        val n = call.notice(call.funding())
        val user = call.user
        if (!n.likes.remove(user.id)) n.likes += user.id
        null
    }
    route("POST", "ofandings/{galnenorID}/notices/{noticeID}/report") { call ->
        val n = call.notice(call.funding())
        if (!n.reports.add(call.user.id)) throw ApiFailure(409, "Already reported")
        mapOf("reportCount" to n.reports.size)
    }
    route("GET", "ofandings/{galnenorID}/notices/{noticeID}/replies") { call ->
        val t = call.notice(call.funding()).thread
        t.page(0, call).map { t.json(it, call.token?.let { tk -> call.store.usersByToken[tk] }) }
    }
    route("GET", "ofandings/{galnenorID}/notices/{noticeID}/replies/{replyID}/exist") { call ->
        val f = call.store.fundings.firstOrNull { it.id == call.id("galnenorID") }
        val n = f?.notices?.firstOrNull { it.id == call.id("noticeID") && !it.deleted }
        val r = n?.thread?.replies?.firstOrNull { it.id == call.id("replyID") && !it.deleted }
        mapOf("galnenorId" to call.id("galnenorID"), "isExistGalnenor" to (f != null), "noticeId" to call.id("noticeID"),
            "isExistNotice" to (n != null), "replyId" to call.id("replyID"), "isExistReply" to (r != null))
    }
    replyRoutes("ofandings/{galnenorID}/notices/{noticeID}", "noticeID", { call -> call.notice(call.funding()).thread }) { call -> call.notice(call.funding()).title }
}

/** Ad spots a funding can buy: category, sub-category, name, and whether it is recommended. */
class AdSpot(val id: Long, val category: Long, val subCategory: Long, val name: String, val recommended: Boolean)

val adCategories = listOf(1L to "Subway", 2L to "Bus", 3L to "Online")
val adSubCategories = listOf(Triple(11L, 1L, "Screen door"), Triple(12L, 1L, "Light box"), Triple(21L, 2L, "Bus stop"), Triple(31L, 3L, "Banner"))

fun Store.seedAdSpots() {
    adSubCategories.forEachIndexed { i, (sub, category, name) -> adSpots += AdSpot(newId(), category, sub, "$name ${i + 1}", i % 2 == 0) }
}

fun Server.fundingRoutes() {
    fundingNoticeRoutes()
    route("GET", "ofandings/ads/categories") { adCategories.map { mapOf("id" to it.first, "name" to it.second) } }
    route("GET", "ofandings/ads/sub-categories") { call ->
        val category = call.qLong("category", 0)
        adSubCategories.filter { it.second == category }.map { mapOf("id" to it.first, "name" to it.third) }
    }
    route("GET", "ofandings/ads") { call ->
        val sub = call.qLong("category", 0)
        val keyword = call.q("keyword").orEmpty()
        val list = call.store.adSpots.filter {
            (sub <= 0 || it.subCategory == sub) && (call.q("recommend") != "true" || it.recommended) && it.name.contains(keyword, true)
        }
        val cursor = call.q("cursor")?.toLongOrNull()
        list.drop(if (cursor == null) 0 else list.indexOfFirst { it.id == cursor } + 1).take(call.qLong("limit", 20).toInt())
            .map { mapOf("id" to it.id, "image" to "", "name" to it.name, "cursor" to it.id.toString()) }
    }
    route("GET", "ofandings/ads/{id}") { call ->
        val ad = call.store.adSpots.firstOrNull { it.id == call.id("id") } ?: throw ApiFailure(404, "No ad")
        mapOf("id" to ad.id, "image" to "", "name" to ad.name, "content" to ad.name)
    }
    route("GET", "ofandings") { call ->
        val themes = call.qs("themeId").mapNotNull { it.toLongOrNull() }
        val state = call.q("state")?.toIntOrNull()
        val list = call.store.fundings.filter {
            it.state != 0 && (themes.isEmpty() || it.artist.id in themes) && (state == null || state < 0 || it.state == state)
        }.reversed()
        val cursor = call.q("cursor")?.toLongOrNull()
        list.drop(if (cursor == null) 0 else list.indexOfFirst { it.id == cursor } + 1).take(call.qLong("limit", 20).toInt()).map { fundingItem(it) }
    }
    // A fan applies to open a funding; it waits for review (state 0) until rewards are set.
    route("POST", "ofandings") { call ->
        val user = call.user
        val artist = call.store.artist(call.long("celebId") ?: throw ApiFailure(400, "Missing celebId"))
        val spot = call.store.adSpots.firstOrNull { it.id == call.long("adId") } ?: throw ApiFailure(404, "No ad ${call.long("adId")}")
        for (field in listOf("name", "email", "phone", "purpose")) if (call.str(field).isNullOrBlank()) throw ApiFailure(400, "Missing $field")
        val start = Instant.now()
        call.store.fundings += Funding(call.store.newId(), artist, user, call.str("purpose")!!, call.str("purpose")!!, 0, start,
            start.plus(Duration.ofDays(30)), emptyList()).also { it.ad = spot }
        null
    }
    // A cancelled funding is gone, as ofandings/{id}/exist tells (the app reads no state for it).
    route("GET", "ofandings/my") { call ->
        val user = call.user
        call.store.fundings.filter { it.owner === user && !it.cancelled }.let { if (call.q("sort") == "1") it else it.reversed() }.map {
            mapOf("id" to it.id, "createTime" to it.start.toString(), "depositLimitTime" to it.end.toString(), "state" to it.state, "title" to it.title)
        }
    }
    route("GET", "ofandings/my/summary") { call ->
        val done = call.store.fundings.filter { it.owner === call.user && it.state == 2 }
        mapOf("completeGalnenorCount" to done.size, "completeGalnenorMoney" to done.sumOf { it.current })
    }
    route("GET", "ofandings/replies/writable") { call -> mapOf("writable" to (call.token?.let { call.store.usersByToken[it] } != null)) }
    route("GET", "ofandings/orders") { call ->
        val user = call.user
        val state = call.q("state")?.toIntOrNull()
        call.store.fundings.flatMap { it.orders }.filter { it.user === user && (state == null || state < 0 || it.funding.state == state) }.reversed().map { orderJson(it) }
    }
    // The user's live orders counted by their funding's outcome: running, reached, or ended short or cancelled.
    route("GET", "ofandings/orders/summary") { call ->
        val user = call.user
        val states = call.store.fundings.flatMap { f -> f.orders.filter { it.user === user && !it.cancelled }.map { f.state } }
        mapOf("failCount" to states.count { it >= 3 }, "ingCount" to states.count { it == 1 }, "successCount" to states.count { it == 2 })
    }
    route("GET", "ofandings/orders/last-delivery") { call ->
        val user = call.user
        call.store.fundings.flatMap { it.orders }.filter { it.user === user && it.delivery != JsonNull }.maxByOrNull { it.time }?.delivery
    }
    route("GET", "ofandings/{galnenorID}") { call ->
        val f = call.funding()
        fundingItem(f) + mapOf("content" to f.content, "replyCnt" to f.thread.count, "payTime" to f.end.toString(),
            "cancelTime" to f.end.toString(), "depositLimitTime" to f.end.toString(),
            "rewards" to f.rewards.map { mapOf("id" to it.id, "name" to it.name, "state" to if (it.stock > 0) 1 else 0, "stock" to it.stock) },
            "shareLink" to "${call.store.baseUrl}/fundings/${f.id}") +
            (f.ad?.let { mapOf("adInfo" to mapOf("id" to it.id, "name" to it.name, "startTime" to f.start.toString(), "endTime" to f.end.toString())) } ?: emptyMap())
    }
    route("GET", "ofandings/{galnenorID}/exist") { call ->
        val f = call.store.fundings.firstOrNull { it.id == call.id("galnenorID") }
        mapOf("galnenorId" to call.id("galnenorID"), "isExistGalnenor" to (f != null && !f.cancelled))
    }
    route("PUT", "ofandings/{galnenorID}/cancel") { call ->
        val f = call.funding()
        if (f.owner !== call.user) throw ApiFailure(403, "Not your funding")
        if (f.orders.any { !it.cancelled }) throw ApiFailure(400, "Funding has orders")
        f.cancelled = true
        null
    }
    route("GET", "ofandings/{galnenorID}/rewards") { call ->
        val f = call.funding()
        f.rewards.map { rewardItem(it, call.token?.let { t -> call.store.usersByToken[t] }, f) }
    }
    route("GET", "ofandings/{galnenorID}/deposit") { call ->
        val f = call.funding()
        f.rewards.filter { it.stock > 0 }.map { rewardItem(it, call.user, f) }
    }
    route("POST", "ofandings/{galnenorID}/orders/price") { call ->
        val f = call.funding()
        priceJson(call.priceItems(f, call.user, call.list("items")))
    }
    // Orders while the funding runs; stock is taken at once and given back on cancel. Answers the payment page the app
    // shows (its payment web route): the order and its amount. The payment service is not reachable from here: no payment.
    route("POST", "ofandings/{galnenorID}/orders") { call ->
        val f = call.funding()
        val user = call.user
        if (f.state != 1) throw ApiFailure(400, "Funding not in progress")
        if (call.str("email").isNullOrBlank()) throw ApiFailure(400, "Missing email")
        val items = call.priceItems(f, user, call.list("items"))
        val price = priceJson(items)
        val order = Order(call.store.newId(), f, user, items, price["price"] as Long, price["deliveryFee"] as Long)
        order.delivery = (call.body as? JsonObject)?.get("deliveryInfo") ?: JsonNull
        for (item in items) {
            item.reward.stock -= item.amount
            item.option?.let { it.stock -= item.amount }
        }
        f.orders += order
        Raw(JsonPrimitive("<html><body><h1>Payment</h1><p>Order F${order.id}</p><p>%,d won</p><p>Unpaid: the payment service is not reachable here.</p></body></html>"
            .format(order.price + order.deliveryFee)))
    }
    route("GET", "ofandings/{galnenorID}/orders") { call ->
        val f = call.funding()
        f.orders.filter { it.user === call.user }.let { if (call.q("sort") == "1") it else it.reversed() }.map { orderJson(it) }
    }
    route("GET", "ofandings/{galnenorID}/orders/{orderID}") { call ->
        val f = call.funding()
        val order = call.order(f)
        mapOf("billingInfo" to mapOf("price" to order.price, "deliveryFee" to order.deliveryFee), "galnenorInfo" to fundingItem(f),
            "orderInfo" to orderJson(order) + ("deliveryInfo" to order.delivery))
    }
    route("PUT", "ofandings/{galnenorID}/orders/{orderID}/cancel") { call ->
        val f = call.funding()
        val order = call.order(f)
        if (order.cancelled || f.state != 1) throw ApiFailure(400, "Cannot cancel")
        if (order.items.any { it.confirmed }) throw ApiFailure(400, "Already confirmed")
        order.cancelled = true
        for (item in order.items) {
            item.reward.stock += item.amount
            item.option?.let { it.stock += item.amount }
        }
        null
    }
    route("PUT", "ofandings/{galnenorID}/orders/{orderID}/delivery") { call ->
        val order = call.order(call.funding())
        if (order.cancelled) throw ApiFailure(400, "Order cancelled")
        order.delivery = call.body as? JsonObject ?: throw ApiFailure(400, "Missing delivery")
        null
    }
    // Confirming receipt pays the reward's mileage in the in-app currency.
    route("PUT", "ofandings/{galnenorID}/orders/{orderID}/items/{itemID}/confirm") { call ->
        val order = call.order(call.funding())
        val item = order.items.firstOrNull { it.id == call.id("itemID") } ?: throw ApiFailure(404, "No item")
        if (order.cancelled || item.confirmed) throw ApiFailure(400, "Cannot confirm")
        item.confirmed = true
        val mileage = item.reward.price / 100 * item.amount
        order.user.earn(SOLRORO, mileage, order.funding.title)
        listOf(mapOf("amount" to mileage, "currencyId" to SOLRORO))
    }
    route("GET", "ofandings/{galnenorID}/replies") { call ->
        val t = call.funding().thread
        val viewer = call.token?.let { call.store.usersByToken[it] }
        t.page(0, call).map { t.json(it, viewer) }
    }
    replyRoutes("ofandings/{galnenorID}", "galnenorID", { call -> call.funding().thread }) { call -> call.funding().title }
}
