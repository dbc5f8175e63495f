// Stand-in for the app's backend server: the punch user's default delivery address (/v1/punch/users/delivery-address), project
// checkouts (/v1/punch/projects/{projectId}/orders/checkout, a held one's payment info and price), the user's orders, an order's detail, delivery address, memo and cancel.
package server

import java.time.Instant
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/** Each user's saved delivery address (the address object the app sent) and its country. */
private class SavedAddress(val address: JsonObject, val countryId: Long, val memo: String)

/** A checked-out choice of a project's rewards: (reward, count) pairs held for the user's payment. */
class PunchOrder(val id: Long, val project: Project, val user: User, val rewards: List<Pair<Reward, Long>>) {
    val createdAt: Instant = Instant.now()

    /** The rewards' total (no delivery fee while unpaid). */
    val price get() = rewards.sumOf { (reward, count) -> reward.price * count }

    /** The address object the app last sent for this order. */
    var deliveryAddress: JsonObject? = null

    /** The delivery memo the app last sent for this order. */
    var memo = ""

    /** The order's event entry the app last sent (none: not taking part). */
    var eventInfo: Map<String, Any>? = null

    /** Whether the user cancelled the order (only while its project is on sale). */
    var cancelled = false
}

private val ordersByStore: MutableMap<Store, MutableList<PunchOrder>> = Collections.synchronizedMap(WeakHashMap())

/** The project checkouts [this] store holds. */
val Store.punchOrders: MutableList<PunchOrder> get() = ordersByStore.getOrPut(this) { Collections.synchronizedList(ArrayList()) }

private val savedAddresses: MutableMap<User, SavedAddress> = Collections.synchronizedMap(WeakHashMap())

private fun countryJson(c: Country) = mapOf("id" to c.id, "krName" to c.name, "engName" to c.name, "code" to c.code,
    "callingCode" to c.callingCode, "isKorea" to (c.code == "KR"))

private fun JsonElement?.text(name: String) = ((this as? JsonObject)?.get(name) as? JsonPrimitive)?.contentOrNull.orEmpty()

fun Server.punchOrderRoutes() {
    // The address search page (its link: the page in Server.kt the mall's address search also opens).
    route("GET", "punch/address/url") { call -> mapOf("url" to "${call.store.baseUrl}/address") }
    // Before the first save, the address is empty and the country is the user's own.
    route("GET", "punch/users/delivery-address") { call ->
        val saved = savedAddresses[call.user]
        val country = call.store.countries.firstOrNull { it.id == (saved?.countryId ?: call.user.countryId) } ?: call.store.countries.first()
        mapOf("address" to (saved?.address ?: emptyMap<String, Any>()), "country" to countryJson(country), "memo" to saved?.memo.orEmpty())
    }
    // A Korean address needs its road address; any other its address, city and state. Names, phone, email, post and detail always.
    fun Call.checkedAddress(delivery: JsonElement? = body): Pair<JsonObject, Country> {
        val country = store.countries.firstOrNull { it.id == delivery.text("countryId").toLongOrNull() } ?: throw ApiFailure(400, "Unknown country")
        val address = (delivery as? JsonObject)?.get("address")?.jsonObject ?: throw ApiFailure(400, "Missing address")
        val required = listOf("lastName", "firstName", "phone", "email", "post", "detailAddress").map { address.text(it) } +
            if (country.code == "KR") listOf(address["koreaInfo"].text("roadAddress"))
            else listOf("address", "city", "state").map { address["internationalInfo"].text(it) }
        if (required.any { it.isBlank() }) throw ApiFailure(400, "Incomplete address")
        return address to country
    }
    route("PUT", "punch/users/delivery-address") { call ->
        val (address, country) = call.checkedAddress()
        savedAddresses[call.user] = SavedAddress(address, country.id, call.str("memo").orEmpty())
        null
    }
    fun Call.order() = store.punchOrders.firstOrNull { it.id == id("orderNo") && it.user == user } ?: throw ApiFailure(404, "No order ${params["orderNo"]}")
    // The delivery address of one of the user's orders.
    route("PUT", "punch/users/orders/{orderNo}/delivery-address") { call ->
        call.order().deliveryAddress = call.checkedAddress().first
        null
    }
    // One of the user's orders: its project, rewards and prices (no delivery fee while unpaid), the address sent for it (else the
    // user's default) and its memo; the address can be changed while the order is reserved.
    route("GET", "punch/users/orders/{orderNo}") { call ->
        val o = call.order()
        val saved = savedAddresses[call.user]
        val country = call.store.countries.firstOrNull { it.id == (saved?.countryId ?: call.user.countryId) } ?: call.store.countries.first()
        val price = o.price
        val button = mapOf("enable" to true, "visible" to true)
        // Once the project has ended the rewards are sent: each reward's parcel (its tracking number, the carrier's page).
        fun parcels(reward: Reward) = if (o.project.state != 2) emptyList() else listOf("${o.id}${reward.id}".let { no ->
            mapOf("id" to reward.id, "trackingNo" to no, "trackingURL" to "${call.store.baseUrl}/tracking/punch/$no") })
        mapOf("id" to o.id, "orderNo" to o.id.toString(), "createTime" to o.createdAt.toString(), "fiatCurrencyCode" to "KRW",
            "projectInfo" to mapOf("id" to o.project.id, "title" to o.project.title, "thumbnail" to "", "endTime" to o.project.end.toString(),
                "progressRate" to o.project.sold * 100 / o.project.goal, "celebName" to o.project.artist.name),
            "orderItems" to o.rewards.map { (reward, count) -> mapOf("id" to reward.id, "amount" to count, "price" to reward.price * count, "state" to 0, "deliveryInfos" to parcels(reward),
                "selectedReward" to mapOf("id" to reward.id, "name" to reward.name, "options" to emptyList<String>())) },
            "deliveryAddress" to mapOf("address" to (o.deliveryAddress ?: saved?.address ?: emptyMap<String, Any>()), "country" to countryJson(country), "memo" to o.memo),
            "deliveryAddressEditBtn" to button, "reserveCancelBtn" to mapOf("enable" to true, "visible" to (!o.cancelled && o.project.state == 1)), "useEvent" to o.project.useEvent, "eventInfoEditBtn" to button, "eventInfo" to o.eventInfo, "defaultCountry" to countryJson(country),
            "priceInfo" to mapOf("price" to price, "deliveryFee" to 0, "totalPrice" to price))
    }
    // The countries a project delivers to: all the store's.
    route("GET", "punch/countries") { call ->
        call.store.projects.firstOrNull { it.id == call.q("projectId")?.toLongOrNull() } ?: throw ApiFailure(404, "No project ${call.q("projectId")}")
        call.store.countries.map(::countryJson)
    }
    // An order's event entry: every field given and the country known; DELETE drops it (not taking part).
    route("PUT", "punch/users/orders/{orderNo}/event") { call ->
        val country = call.store.countries.firstOrNull { it.id == call.long("countryId") } ?: throw ApiFailure(400, "Unknown country")
        val fields = listOf("birth", "email", "firstName", "lastName", "phone").associateWith { call.str(it).orEmpty() }
        if (fields.values.any { it.isBlank() }) throw ApiFailure(400, "Incomplete event entry")
        call.order().eventInfo = fields + ("country" to countryJson(country))
        null
    }
    route("DELETE", "punch/users/orders/{orderNo}/event") { call ->
        call.order().eventInfo = null
        null
    }
    // An order is cancelled while its project is on sale (its paid amount would be refunded: no payment service charged it).
    route("PATCH", "punch/users/orders/{orderNo}/reserve/cancel") { call ->
        val o = call.order()
        if (o.cancelled || o.project.state != 1) throw ApiFailure(400, "Order not cancellable")
        o.cancelled = true
        null
    }
    route("PUT", "punch/users/orders/{orderNo}/delivery-address/memo") { call ->
        call.order().memo = call.str("memo").orEmpty()
        null
    }
    // A checkout of an open project's rewards: each count within the reward's stock and the user's buy limit (counting the
    // user's earlier checkouts). Past either, the answer is unsuccessful and names the rewards; else the order is held.
    route("POST", "punch/projects/{projectId}/orders/checkout") { call ->
        val p = call.store.projects.firstOrNull { it.id == call.id("projectId") } ?: throw ApiFailure(404, "No project ${call.params["projectId"]}")
        if (p.state != 1) throw ApiFailure(400, "Project not on sale")
        val chosen = call.list("rewards").map { r ->
            val reward = p.rewards.firstOrNull { it.id == r.text("id").toLongOrNull() } ?: throw ApiFailure(400, "No reward ${r.text("id")}")
            reward to (r.text("amount").toLongOrNull()?.takeIf { it > 0 } ?: throw ApiFailure(400, "Invalid amount"))
        }
        if (chosen.isEmpty()) throw ApiFailure(400, "No rewards")
        val held = call.store.punchOrders.filter { it.user == call.user && !it.cancelled }.flatMap { it.rewards }
        val refused = chosen.filter { (reward, count) -> count > reward.stock || count + held.filter { it.first == reward }.sumOf { it.second } > reward.buyLimit }
        if (refused.isNotEmpty()) {
            mapOf("success" to false, "orderId" to -1, "errorRewards" to refused.map { mapOf("id" to it.first.id, "name" to it.first.name) })
        } else {
            val order = PunchOrder(call.store.newId(), p, call.user, chosen)
            call.store.punchOrders += order
            mapOf("success" to true, "orderId" to order.id, "errorRewards" to emptyList<Any>())
        }
    }
    fun Call.held() = store.punchOrders.firstOrNull { it.id == id("orderId") && it.user == user && it.project.id == id("projectId") }
        ?: throw ApiFailure(404, "No order ${params["orderId"]}")
    // A held order's payment info: its project, prices (no delivery fee while unpaid), the user's country, and whether the
    // project takes an event entry and a coupon.
    route("GET", "punch/projects/{projectId}/orders/{orderId}/checkout") { call ->
        val o = call.held()
        val country = call.store.countries.firstOrNull { it.id == (savedAddresses[call.user]?.countryId ?: call.user.countryId) } ?: call.store.countries.first()
        val price = o.price
        mapOf("authPayPrice" to price, "fiatCurrencyCode" to "KRW", "useEvent" to o.project.useEvent, "useCoupon" to o.project.useCoupon,
            "projectInfo" to mapOf("id" to o.project.id, "title" to o.project.title, "endTime" to o.project.end.toString()),
            "defaultCountry" to countryJson(country), "priceInfo" to mapOf("price" to price, "deliveryFee" to 0, "totalPrice" to price))
    }
    // A held order's price with the coupon chosen (couponId: one of the user's unused codes, as v1/coupons numbers them) taking
    // its discount percentage off; no delivery fee while unpaid.
    route("POST", "punch/projects/{projectId}/orders/{orderId}/price") { call ->
        val o = call.held()
        val farm = call.store.farm
        val code = call.long("couponId")?.let { id ->
            farm.coupons.keys.elementAtOrNull(id.toInt() - 1)?.takeIf { synchronized(farm) { farm.couponsOf[call.user.id]?.get(it) == false } }
                ?: throw ApiFailure(400, "Coupon not usable")
        }
        val price = o.price
        val discount = price * (farm.couponDiscounts[code] ?: 0) / 100
        mapOf("price" to price, "deliveryFee" to 0, "discountedPrice" to discount, "totalPrice" to price - discount)
    }
    // The reservation of a held order: the orderer's names and email and a complete delivery address are needed; an event entry is stored. No payment
    // service stands behind it (billing stays unpaid): the answer is a page that says so, whose link hands back an unpaid result.
    route("POST", "punch/projects/{projectId}/orders/{orderId}/reserve") { call ->
        val o = call.store.punchOrders.firstOrNull { it.id == call.id("orderId") && it.user == call.user && it.project.id == call.id("projectId") }
            ?: throw ApiFailure(404, "No order ${call.params["orderId"]}")
        val orderer = (call.body as? JsonObject)?.get("orderCustomerInfo")
        if (listOf("lastName", "firstName", "email").any { orderer.text(it).isBlank() }) throw ApiFailure(400, "Incomplete orderer info")
        val delivery = (call.body as? JsonObject)?.get("orderDeliveryAddress")
        // The event entry (none: not taking part): every field and a known country, stored on the order as the event PUT does.
        o.eventInfo = ((call.body as? JsonObject)?.get("orderEvent") as? JsonObject)?.let { e ->
            val country = call.store.countries.firstOrNull { it.id == e.text("countryId").toLongOrNull() } ?: throw ApiFailure(400, "Unknown country")
            val fields = listOf("birth", "email", "firstName", "lastName", "phone").associateWith { e.text(it) }
            if (fields.values.any { it.isBlank() }) throw ApiFailure(400, "Incomplete event entry")
            fields + ("country" to countryJson(country))
        }
        o.deliveryAddress = call.checkedAddress(delivery).first
        o.memo = delivery.text("memo")
        val total = o.price
        Raw(JsonPrimitive("<html><body><p>Order ${o.id}: $total KRW. No payment service: the order stays unpaid.</p>" +
            "<a href=\"solroro://payment/result?orderNo=${o.id}&status=unpaid\">Back</a></body></html>"))
    }
    // The user's orders made from startTime until endTime, newest first (checked out and not paid: state 0, reserved).
    route("GET", "punch/users/orders") { call ->
        val start = call.q("startTime")?.let(Instant::parse) ?: Instant.EPOCH
        val end = call.q("endTime")?.let(Instant::parse) ?: Instant.now()
        val mine = call.store.punchOrders.filter { it.user == call.user && !it.createdAt.isBefore(start) && it.createdAt.isBefore(end) }
        call.paged(mine.sortedByDescending { it.createdAt }) { it.id }.map { o ->
            mapOf("id" to o.id, "orderNo" to o.id.toString(), "createTime" to o.createdAt.toString(), "state" to 0, "differentStateCount" to 0,
                "confirmRewards" to emptyList<Any>(), "cursor" to o.id.toString(),
                "projectInfo" to mapOf("id" to o.project.id, "title" to o.project.title, "thumbnail" to "", "endTime" to o.project.end.toString(),
                    "progressRate" to o.project.sold * 100 / o.project.goal, "celebName" to o.project.artist.name))
        }
    }
}
