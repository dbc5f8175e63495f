// Stand-in for the app's backend server: a promotion (/v1/promotions/{id}) and the coupons the user bought in it
// (/v1/promotions/{id}/user/products).
package server

import java.time.Instant
import java.util.Collections
import java.util.WeakHashMap

/** A promotion: its content (HTML) and products; the products are bought through the store's billing, which answers unpaid here. */
class Promotion(val id: Long, val name: String, val description: String, val buyOn: Boolean = true, val content: String = "",
                val products: List<PromotionOffer> = emptyList())

/** A product of a promotion, sold under the store's product id. */
class PromotionOffer(val id: Long, val name: String, val price: Long, val storeProductId: String)

/** A coupon [user] got with a product of [promotion]. */
class PromotionPurchase(val promotion: Promotion, val user: User, val name: String, val code: String, val payTime: Instant = Instant.now())

private val promotionsByStore: MutableMap<Store, MutableList<Promotion>> = Collections.synchronizedMap(WeakHashMap())
private val purchasesByStore: MutableMap<Store, MutableList<PromotionPurchase>> = Collections.synchronizedMap(WeakHashMap())

val Store.promotions: MutableList<Promotion> get() = promotionsByStore.getOrPut(this) { Collections.synchronizedList(ArrayList()) }
val Store.promotionPurchases: MutableList<PromotionPurchase> get() = purchasesByStore.getOrPut(this) { Collections.synchronizedList(ArrayList()) }

fun Server.promotionRoutes() {
    fun Call.promotion() = store.promotions.firstOrNull { it.id == id("id") } ?: throw ApiFailure(404, "No promotion ${params["id"]}")
    route("GET", "promotions/{id}") { call ->
        val p = call.promotion()
        mapOf("id" to p.id, "name" to p.name, "description" to p.description, "buyOn" to p.buyOn, "contentUrl" to p.content,
            "products" to p.products.map { mapOf("id" to it.id, "name" to it.name, "price" to it.price, "storeId" to it.storeProductId) })
    }
    // Only the asking user's coupons of that promotion, oldest first.
    route("GET", "promotions/{id}/user/products") { call ->
        val p = call.promotion()
        call.store.promotionPurchases.filter { it.promotion == p && it.user == call.user }.sortedBy { it.payTime }
            .map { mapOf("id" to p.id, "name" to it.name, "code" to it.code, "payTime" to it.payTime.toString()) }
    }
}
