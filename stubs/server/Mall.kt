// Stand-in for the app's backend server: the goods mall's catalogue, prices and orders (/v1/goods, /v1/mall).
package server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.time.Instant

class Goods(val id: Long, val artist: Artist, val name: String, val price: Long, val discountRate: Long, var stock: Long,
            val buyLimit: Long, val deliveryFee: Long, val options: List<RewardOption>) {
    val discounted get() = price * (100 - discountRate) / 100
}

/** Item states: 1 paid, 2 cancelled, 3 confirmed, 4 in exchange or return. */
class MallItem(val id: Long, val goods: Goods, val option: RewardOption?, val amount: Long) {
    var state = 1
    /** The parcels it was sent in, as (carrier code, parcel number), once shipped. */
    val parcels = mutableListOf<Pair<String, String>>()
}

class MallOrder(val id: Long, val user: User, val items: List<MallItem>, val deliveryFee: Long, var delivery: JsonElement, val payMethod: Long = 0) {
    val time: Instant = Instant.now()
    val price get() = items.sumOf { it.goods.price * it.amount }
    val discounted get() = items.sumOf { it.goods.discounted * it.amount }
}

val cancelReasons = listOf("Changed my mind", "Ordered by mistake", "Delivery too slow")

fun Store.seedGoods() {
    for (artist in artists.take(3)) {
        goods += Goods(newId(), artist, "${artist.name} photo card set", 12_000, 10, 200, 5, 3_000, emptyList())
        goods += Goods(newId(), artist, "${artist.name} hoodie", 59_000, 0, 30, 2, 3_000,
            listOf(RewardOption(newId(), "M", 15), RewardOption(newId(), "L", 15)))
    }
}

private fun goodsItem(g: Goods) = mapOf("id" to g.id, "image" to "", "badge" to 0, "stock" to g.stock,
    "celebInfo" to mapOf("id" to g.artist.id, "name" to g.artist.name), "name" to g.name, "brief" to g.artist.groupName,
    "price" to g.price, "discountRate" to g.discountRate, "discountedPrice" to g.discounted, "cursor" to g.id.toString())

/** Prices [{goodsID, optionId, amount}] against stock and buy limits; delivery is paid once per order. */
private fun Call.mallItems(user: User, items: List<JsonElement>): List<MallItem> {
    if (items.isEmpty()) throw ApiFailure(400, "No items")
    return items.map { item ->
        val fields = item as? JsonObject ?: throw ApiFailure(400, "Invalid item")
        fun long(name: String) = (fields[name] as? JsonPrimitive)?.longOrNull
        val goods = store.goods.firstOrNull { it.id == long("goodsID") } ?: throw ApiFailure(404, "No goods ${long("goodsID")}")
        val option = long("optionId")?.takeIf { it > 0 }?.let { id -> goods.options.firstOrNull { it.id == id } ?: throw ApiFailure(404, "No option $id") }
        if (goods.options.isNotEmpty() && option == null) throw ApiFailure(400, "Choose an option")
        val amount = long("amount")?.takeIf { it > 0 } ?: throw ApiFailure(400, "Invalid amount")
        if (amount > (option?.stock ?: goods.stock)) throw ApiFailure(410, "Out of stock")
        val bought = store.mallOrders.filter { it.user === user }.sumOf { o -> o.items.filter { it.goods === goods && it.state != 2 }.sumOf { it.amount } }
        if (bought + amount > goods.buyLimit) throw ApiFailure(400, "Over the buy limit")
        MallItem(store.newId(), goods, option, amount)
    }
}

private fun pricesJson(items: List<MallItem>): Map<String, Any?> {
    val fee = items.maxOfOrNull { it.goods.deliveryFee } ?: 0
    return mapOf("items" to items.map { mapOf("amount" to it.amount, "benefits" to emptyList<Any>(), "deliveryFee" to it.goods.deliveryFee,
        "goodsID" to it.goods.id, "optionId" to (it.option?.id ?: 0), "price" to it.goods.price * it.amount,
        "discountRate" to it.goods.discountRate, "discountedPrice" to it.goods.discounted * it.amount) },
        "deliveryFee" to fee, "regionDeliveryFee" to 0, "discountedPrice" to items.sumOf { it.goods.discounted * it.amount },
        "price" to items.sumOf { it.goods.price * it.amount }, "totalPrice" to items.sumOf { it.goods.discounted * it.amount } + fee)
}

private fun Store.orderItemJson(i: MallItem) = mapOf("amount" to i.amount, "deliveryFee" to i.goods.deliveryFee, "goodsImage" to "",
    "goodsName" to i.goods.name, "id" to i.id, "optionName" to i.option?.name.orEmpty(), "discountedPrice" to i.goods.discounted * i.amount,
    "state" to i.state, "trackingInfos" to i.parcels.mapIndexed { n, (code, no) ->
        mapOf("id" to n + 1, "deliveryCode" to code, "deliveryName" to code, "deliveryNo" to no) }, "canInquiry" to true, "canOrderConfirm" to (i.state == 1),
    "ercId" to (ercs.lastOrNull { it.item === i }?.id ?: 0), "erEnableData" to mapOf("canCancelER" to (ercs.lastOrNull { it.item === i }?.state == 0)))

fun Call.mallOrder(): MallOrder {
    val order = store.mallOrders.firstOrNull { it.id == id("orderID") } ?: throw ApiFailure(404, "No order ${params["orderID"]}")
    if (order.user !== user) throw ApiFailure(403, "Not your order")
    return order
}


fun Server.mallRoutes() {
    route("GET", "goods") { call -> call.paged(call.store.goods) { it.id }.map { goodsItem(it) } }
    route("GET", "goods/{goodsId}") { call ->
        val g = call.store.goods.firstOrNull { it.id == call.id("goodsId") } ?: throw ApiFailure(404, "No goods")
        val user = call.token?.let { call.store.usersByToken[it] }
        goodsItem(g) + mapOf("content" to g.name, "useStock" to true, "isSelling" to (g.stock > 0), "useOption" to g.options.isNotEmpty(),
            "useBuyLimit" to true, "buyLimit" to g.buyLimit,
            "buyCount" to call.store.mallOrders.filter { it.user === user }.sumOf { o -> o.items.filter { it.goods === g && it.state != 2 }.sumOf { it.amount } },
            "mileage" to g.discounted / 100, "images" to emptyList<String>(), "benefits" to emptyList<Any>(),
            "goodsDeliveryInfo" to mapOf("deliveryFee" to g.deliveryFee, "useFreeDelivery" to false, "useFreeDeliveryMinPrice" to 0),
            "options" to g.options.map { mapOf("id" to it.id, "name" to it.name, "state" to if (it.stock > 0) 1 else 0, "stock" to it.stock) },
            "shareLink" to "${call.store.baseUrl}/goods/${g.id}")
    }
    route("GET", "mall/reason/cancel") { cancelReasons.mapIndexed { i, r -> mapOf("id" to i + 1, "reason" to r) } }
    route("GET", "mall/reason/return") { cancelReasons.mapIndexed { i, r -> mapOf("id" to i + 1, "reason" to r) } }
    route("POST", "mall/orders/price") { call -> pricesJson(call.mallItems(call.user, call.list("items"))) }
    // Takes stock at once and answers the payment page the app shows (GoodsPaymentUiState.webViewHtmlData): the order, its
    // amount and way of payment. The payment service is not reachable from here, so the page takes no payment.
    route("POST", "mall/orders") { call ->
        val user = call.user
        if (call.str("email").isNullOrBlank()) throw ApiFailure(400, "Missing email")
        val delivery = (call.body as? JsonObject)?.get("deliveryInfo") as? JsonObject ?: throw ApiFailure(400, "Missing deliveryInfo")
        val items = call.mallItems(user, call.list("items"))
        val order = MallOrder(call.store.newId(), user, items, pricesJson(items)["deliveryFee"] as Long, delivery, call.long("payMethod") ?: 0)
        for (item in items) {
            item.goods.stock -= item.amount
            item.option?.let { it.stock -= item.amount }
        }
        call.store.mallOrders += order
        val way = when (call.long("payMethod")) { 1L -> "bank transfer"; 2L -> "pay service"; else -> "card" }
        Raw(JsonPrimitive("<html><body><h1>Payment</h1><p>Order M${order.id}</p><p>%,d won by $way</p><p>Unpaid: the payment service is not reachable here.</p></body></html>"
            .format(order.discounted + order.deliveryFee)))
    }
    route("GET", "mall/orders") { call ->
        val user = call.user
        call.paged(call.store.mallOrders.filter { it.user === user }.reversed()) { it.id }.map {
            mapOf("id" to it.id, "items" to it.items.map { i -> call.store.orderItemJson(i) }, "orderNo" to "M${it.id}", "orderTime" to it.time.toString(),
                "cursor" to it.id.toString())
        }
    }
    route("GET", "mall/orders/last-delivery") { call ->
        val user = call.user
        call.store.mallOrders.lastOrNull { it.user === user }?.delivery
    }
    route("GET", "mall/orders/{orderID}") { call ->
        val o = call.mallOrder()
        val open = o.items.all { it.state == 1 }
        mapOf("billingInfo" to mapOf("payMethod" to o.payMethod, "payType" to 1), "orderInfo" to mapOf("canModifyDeliveryInfo" to open,
            "canOrderCancel" to open, "cancelPrice" to if (open) o.discounted + o.deliveryFee else 0, "deliveryFee" to o.deliveryFee,
            "regionDeliveryFee" to 0, "deliveryInfo" to o.delivery, "id" to o.id, "items" to o.items.map { call.store.orderItemJson(it) },
            "orderNo" to "M${o.id}", "orderTime" to o.time.toString(), "payTime" to o.time.toString(), "price" to o.price,
            "discountedPrice" to o.discounted, "totalPrice" to o.discounted + o.deliveryFee))
    }
    route("PUT", "mall/orders/{orderID}/cancel") { call ->
        val o = call.mallOrder()
        if (o.items.any { it.state != 1 }) throw ApiFailure(400, "Cannot cancel")
        if ((call.long("reasonID") ?: 0) !in 1..cancelReasons.size.toLong()) throw ApiFailure(400, "Choose a reason")
        for (item in o.items) {
            item.state = 2
            item.goods.stock += item.amount
            item.option?.let { it.stock += item.amount }
        }
        null
    }
    route("PUT", "mall/orders/{orderID}/delivery") { call ->
        val o = call.mallOrder()
        if (o.items.any { it.state != 1 }) throw ApiFailure(400, "Cannot change delivery")
        o.delivery = call.body as? JsonObject ?: throw ApiFailure(400, "Missing delivery")
        null
    }
    // Confirming receipt pays 1% of the price in the in-app currency.
    route("POST", "mall/orders/{orderID}/items/{itemID}/confirm") { call ->
        val o = call.mallOrder()
        val item = o.items.firstOrNull { it.id == call.id("itemID") } ?: throw ApiFailure(404, "No item")
        if (item.state != 1) throw ApiFailure(400, "Cannot confirm")
        item.state = 3
        val mileage = item.goods.discounted * item.amount / 100
        o.user.earn(SOLRORO, mileage, item.goods.name)
        listOf(mapOf("amount" to mileage, "currencyId" to SOLRORO))
    }
}
