// Stand-in for the app's backend server: the goods mall's information, exchanges and returns (ERC) and inquiries about order items (/v1/mall).
package server

import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant

/** ERC types: 0 exchange, 1 return; states: 0 requested, 1 cancelled by the buyer. */
class Erc(val id: Long, val order: MallOrder, val item: MallItem, val type: Int, val reasonId: Long, val content: String,
          val images: List<String>, val delivery: Map<String, String?>, val account: Map<String, String?>) {
    val time: Instant = Instant.now()
    var state = 0
}

val banks = listOf(1L to "KB Kookmin", 2L to "Shinhan", 3L to "Woori", 4L to "Hana")

/** The seller's address that exchanged and returned goods go back to. */
val ercDestination = mapOf("address" to "12 Fan-ro, Mapo-gu, Seoul", "name" to "Solroro goods centre", "phone" to "02-000-0000")

/** Extra delivery fee of island addresses (Jeju post codes start with 63). */
const val JEJU_FEE = 3_000L

private fun regionFee(post: String?) = if (post.orEmpty().startsWith("63")) JEJU_FEE else 0L

private fun regionInfo(post: String?) = mapOf("ercDeliveryRegionFee" to regionFee(post), "jejuFee" to JEJU_FEE, "mountainousFee" to 0, "regionMethod" to 0)

private val noAccount = mapOf("accountName" to "", "accountNumber" to "", "bankName" to "")

/** What a return of [item] refunds: the price paid less the return's delivery fees. */
private fun refund(item: MallItem, post: String?): Map<String, Any?> {
    val paid = item.goods.discounted * item.amount
    val fees = item.goods.deliveryFee + regionFee(post)
    return mapOf("refundInfo" to mapOf("defaultDeliveryFee" to 0, "defaultRegionDeliveryFee" to 0, "discountedPrice" to paid,
        "price" to item.goods.price * item.amount, "returnDeliveryFee" to item.goods.deliveryFee, "returnRegionDeliveryFee" to regionFee(post)),
        "normalRefundInfo" to mapOf("expectedTotalRefund" to paid - fees, "totalSubtraction" to fees),
        "subtractionRefund" to mapOf("defaultDeliveryFee" to 0, "defaultRegionDeliveryFee" to 0, "expectedTotalRefund" to paid - fees,
            "returnDeliveryFee" to item.goods.deliveryFee, "returnRegionDeliveryFee" to regionFee(post), "totalSubtraction" to fees))
}

/** The caller's order item; only a paid, unconfirmed item without another open claim can be exchanged or returned. */
private fun Call.claimable(): Pair<MallOrder, MallItem> {
    val order = mallOrder()
    val item = order.items.firstOrNull { it.id == id("itemID") } ?: throw ApiFailure(404, "No item ${params["itemID"]}")
    if (item.state != 1) throw ApiFailure(400, "Item cannot be exchanged or returned")
    return order to item
}

private fun Call.erc(): Erc {
    val erc = store.ercs.firstOrNull { it.id == id("ercID") } ?: throw ApiFailure(404, "No request ${params["ercID"]}")
    if (erc.order.user !== user) throw ApiFailure(403, "Not your request")
    return erc
}

private fun ercItem(e: Erc) = mapOf("createTime" to e.time.toString(), "ercId" to e.id, "goodsImage" to "",
    "goodsName" to e.item.goods.name, "optionName" to e.item.option?.name.orEmpty(), "orderNo" to "M${e.order.id}", "state" to e.state,
    "type" to e.type, "cursor" to e.id.toString())

fun Server.mallClaimRoutes() {
    route("GET", "mall/info") { call -> mapOf("image" to (call.store.goods.firstOrNull()?.let { "${call.store.baseUrl}/goods/${it.id}" } ?: "")) }
    route("GET", "mall/address/url") { call -> mapOf("url" to "${call.store.baseUrl}/address") }
    route("GET", "mall/faq") { call -> mapOf("url" to "${call.store.baseUrl}/mall/faq") }
    route("GET", "mall/banks") { banks.map { mapOf("id" to it.first, "image" to "", "name" to it.second) } }
    route("GET", "mall/address/erc-destination") { ercDestination }
    route("GET", "mall/orders/tracking") { call -> call.tracking() }

    for ((type, name) in listOf(0 to "exchange", 1 to "return")) {
        route("GET", "mall/orders/{orderID}/items/{itemID}/$name/info") { call ->
            val (_, item) = call.claimable()
            val post = call.q("post")
            val info = mapOf("accountInfo" to noAccount, "deliveryRegionInfo" to regionInfo(post))
            if (type == 0) info + ("requiredExchangeDeliveryFee" to 2 * item.goods.deliveryFee + 2 * regionFee(post))
            else info + refund(item, post) + ("requiredReturnDeliveryFee" to item.goods.deliveryFee + regionFee(post))
        }
        // Multipart: the reason, the pick-up address and, for a return, the refund account.
        route("POST", "mall/orders/{orderID}/items/{itemID}/$name") { call ->
            val (order, item) = call.claimable()
            val reason = call.str("reasonID")?.toLongOrNull()?.takeIf { it in 1..cancelReasons.size.toLong() } ?: throw ApiFailure(400, "Choose a reason")
            val delivery = listOf("name", "phone", "post", "jibunAddress", "roadAddress", "detailAddress").associateWith { call.str(it) }
            if (delivery["name"].isNullOrBlank() || delivery["post"].isNullOrBlank()) throw ApiFailure(400, "Missing pick-up address")
            val bank = banks.firstOrNull { it.first == call.str("bankID")?.toLongOrNull() }
            if (type == 1 && (bank == null || call.str("accountNumber").isNullOrBlank())) throw ApiFailure(400, "Missing refund account")
            val account = mapOf("accountName" to call.str("accountName"), "accountNumber" to call.str("accountNumber"), "bankName" to bank?.second)
            item.state = 4
            call.store.ercs += Erc(call.store.newId(), order, item, type, reason, call.str("content").orEmpty(), call.files(), delivery, account)
            null
        }
    }
    route("GET", "mall/orders/erc") { call ->
        val user = call.user
        call.paged(call.store.ercs.filter { it.order.user === user }.reversed()) { it.id }.map { ercItem(it) }
    }
    route("GET", "mall/orders/erc/{ercID}") { call ->
        val e = call.erc()
        val i = e.item
        ercItem(e) + mapOf("amount" to i.amount, "canErcCancel" to (e.state == 0), "deliveryInfo" to e.delivery + ("memo" to e.content),
            "discountedPrice" to i.goods.discounted * i.amount, "price" to i.goods.price * i.amount,
            "ercReason" to mapOf("detailReason" to e.content, "id" to e.reasonId, "isSellerReason" to false, "reason" to cancelReasons[e.reasonId.toInt() - 1]),
            "images" to images(e.images), "payMethod" to 1, "payType" to 1,
            "refundAccountInfo" to e.account, "refundPrice" to if (e.type == 1) (refund(i, e.delivery["post"])["normalRefundInfo"] as Map<*, *>)["expectedTotalRefund"] else 0,
            "refusalContent" to "", "trackingInfo" to null) + (if (e.type == 1) refund(i, e.delivery["post"]) else emptyMap())
    }
    route("PUT", "mall/orders/erc/{ercID}/cancel") { call ->
        val e = call.erc()
        if (e.state != 0) throw ApiFailure(400, "Cannot cancel")
        e.state = 1
        e.item.state = 1
        null
    }

    // Inquiries about an item of one's own order; they stand among the user's inquiries (category 3, goods).
    route("POST", "mall/orders/inquiry") { call ->
        val user = call.user
        val itemId = call.str("itemID")?.toLongOrNull() ?: throw ApiFailure(400, "Missing itemID")
        val item = call.store.mallOrders.filter { it.user === user }.flatMap { it.items }.firstOrNull { it.id == itemId }
            ?: throw ApiFailure(404, "No item $itemId in your orders")
        val title = call.str("title")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing title")
        val content = call.str("content")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing content")
        val inquiry = Inquiry(call.store.newId(), user, 3, item, title, content, call.files())
        call.store.inquiries += inquiry
        inquiry.id.toString()
    }
    route("GET", "mall/orders/inquiry") { call ->
        val user = call.user
        call.paged(call.store.inquiries.filter { it.user === user && it.item != null }.reversed()) { it.id }.map {
            mapOf("createTime" to it.time.toString(), "goodsImage" to "", "goodsName" to it.item?.goods?.name, "id" to it.id,
                "state" to if (it.answer == null) 0 else 1, "title" to it.title, "cursor" to it.id.toString())
        }
    }
    route("GET", "mall/orders/inquiry/{inquiryID}") { call ->
        val i = call.inquiry("inquiryID")
        mapOf("inquiry" to mapOf("content" to i.content, "createTime" to i.time.toString(), "id" to i.id, "images" to images(i.images),
            "state" to if (i.answer == null) 0 else 1, "title" to i.title, "goodsName" to i.item?.goods?.name.orEmpty()),
            "response" to i.answer?.let { mapOf("content" to it, "id" to i.id, "title" to "Re: " + i.title) })
    }
}

/**
 * The address search page the pick-up change opens (mall/address/url). The postcode service is not reachable from here:
 * the user types the post code and the address, and the page hands them to the app's web view bridge as the service's
 * choice ({"zonecode", "roadAddress", "jibunAddress"}).
 */
val addressSearchPage = """<html><body><h1>Address search</h1>
<input id="zonecode" placeholder="Post code"><input id="roadAddress" placeholder="Road address"><input id="jibunAddress" placeholder="Lot address">
<button onclick="var v=function(i){return document.getElementById(i).value};bridge.onResult(JSON.stringify({zonecode:v('zonecode'),roadAddress:v('roadAddress'),jibunAddress:v('jibunAddress')}))">Use this address</button>
</body></html>"""

/** The carrier's tracking page of one parcel (the carrier is not reachable from here); a bare string, as the app reads it. */
fun Call.tracking(): Raw {
    val code = q("deliveryCode")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing deliveryCode")
    val no = q("deliveryNo")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing deliveryNo")
    return Raw(JsonPrimitive("${store.baseUrl}/tracking/$code/$no"))
}
