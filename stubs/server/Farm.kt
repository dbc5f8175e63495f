// Stand-in for the app's backend server: the farm's store service (/v1/iap/...) and its coupons (/v1/coupons): its package bundles with
// each package's stock, buy limit and info popup, the banners of the bundles on sale, a package's info popup.
package server

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.WeakHashMap

/** A package of a bundle: its store product, what it costs, how many are left, and whether it has an info popup. */
class FarmPackage(val id: Long, val name: String, val storeId: String, val price: Long, var stock: Int, val hasInfo: Boolean)

/** A bundle of packages, on sale between its start and end. */
class FarmBundle(val id: Long, val title: String, val recommended: Boolean, val start: Instant, val end: Instant, val packages: List<FarmPackage>)

class Farm(store: Store) {
    val bundles = ArrayList<FarmBundle>()
    /** The coupon codes the operator handed out, each with the Solroro it pays; each user's registered codes (true once used). */
    val coupons = mapOf("FARMHARVEST2026A" to 300L, "FARMSPROUT2026BB" to 50L, "FARMFIRSTONLY001" to 100L)
    val couponsOf = HashMap<Long, HashMap<String, Boolean>>()
    /** The last day of the codes that have one; codes only so many users may register. */
    val couponEnds = mapOf("FARMWINTER2025AA" to Instant.parse("2026-02-28T23:59:59Z"))
    val couponLimits = mapOf("FARMFIRSTONLY001" to 1)
    /** The percentage off a punch order the codes that have one take when chosen on its payment. */
    val couponDiscounts = mapOf("FARMHARVEST2026A" to 10)

    init {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        bundles += FarmBundle(store.newId(), "Harvest week", false, now.minus(1, ChronoUnit.DAYS), now.plus(6, ChronoUnit.DAYS), listOf(
            FarmPackage(store.newId(), "Sprout pack", "farm_sprout", 1200, 10, true),
            FarmPackage(store.newId(), "Vine pack", "farm_vine", 5900, 5, false),
        ))
    }

    fun onSale(now: Instant = Instant.now()) = bundles.filter { !now.isBefore(it.start) && now.isBefore(it.end) }
}

private val farmOf = WeakHashMap<Store, Farm>()
val Store.farm: Farm get() = synchronized(farmOf) { farmOf.getOrPut(this) { Farm(this) } }

fun Server.farmRoutes() {
    // The bundles on sale as the farm's banners; each opens the farm's packages.
    route("GET", "iap/slbanners") { call ->
        call.user
        call.store.farm.onSale().mapIndexed { i, b ->
            mapOf("id" to b.id, "image" to "", "link" to "melmetia/package", "linkType" to 0, "order" to i, "title" to b.title,
                "startTime" to b.start.toString(), "endTime" to b.end.toString())
        }
    }
    // The bundles on sale: each package with its stock (none left: sold out); nothing is bought unpaid, so no buy counts.
    route("GET", "iap/package-bundles") { call ->
        call.user
        val (recommended, normal) = call.store.farm.onSale().partition { it.recommended }
        fun json(b: FarmBundle) = mapOf("id" to b.id, "title" to b.title, "startTime" to b.start.toString(), "endTime" to b.end.toString(),
            "packages" to b.packages.map { p ->
                mapOf("id" to p.id, "name" to p.name, "storeId" to p.storeId, "price" to p.price, "image" to "", "label" to "", "subLabel" to "",
                    "buyCount" to 0, "limitCount" to 0, "buyLimitType" to 0, "hasInfoPopup" to p.hasInfo, "isSoldOut" to (p.stock <= 0))
            })
        mapOf("recommendPackageBundles" to recommended.map(::json), "normalPackageBundles" to normal.map(::json))
    }
    // The coupon tab's register (v1/coupons): a code handed out and not yet registered by this user.
    route("POST", "coupons") { call ->
        val user = call.user
        val code = call.str("couponCode").orEmpty()
        val farm = call.store.farm
        if (farm.couponEnds[code]?.isBefore(Instant.now()) == true) throw ApiFailure(410, "Coupon expired")
        if (code !in farm.coupons) throw ApiFailure(400, "Invalid coupon code", code = 4002)
        synchronized(farm) {
            val mine = farm.couponsOf.getOrPut(user.id) { HashMap() }
            if (code in mine) throw ApiFailure(409, "Coupon already registered")
            val limit = farm.couponLimits[code]
            if (limit != null && farm.couponsOf.values.count { code in it } >= limit) throw ApiFailure(429, "Coupon used up", opt = "$limit")
            mine[code] = false
        }
        null
    }
    // The user's registered codes (v1/coupons), unused (type 0) or used (1): `limit` of them after the `cursor` code.
    route("GET", "coupons") { call ->
        val used = call.q("type") == "1"
        val farm = call.store.farm
        val codes = synchronized(farm) { farm.couponsOf[call.user.id].orEmpty().filterValues { it == used }.keys.sorted() }
        val after = call.q("cursor")?.let { codes.indexOf(it) + 1 } ?: 0
        codes.drop(after).take(call.qLong("limit", 20).toInt())
            .map { mapOf("id" to farm.coupons.keys.indexOf(it) + 1, "code" to it, "name" to it, "cursor" to it, "state" to if (used) 1 else 0,
                "discountInfo" to mapOf("discountPercentage" to (farm.couponDiscounts[it] ?: 0))) }
    }
    // Using a registered code pays its Solroro once; the rewards paid come back.
    route("PATCH", "coupons/use") { call ->
        val user = call.user
        val code = call.str("couponCode").orEmpty()
        val farm = call.store.farm
        synchronized(farm) {
            val mine = farm.couponsOf[user.id]
            if (mine?.get(code) != false) throw ApiFailure(400, "Coupon not registered or already used")
            mine[code] = true
        }
        val amount = farm.coupons.getValue(code)
        user.earn(SOLRORO, amount, "Coupon $code")
        listOf(mapOf("type" to 0, "currencyId" to SOLRORO, "amount" to amount))
    }
    // A package's info popup: its title, as the games' info popups give theirs.
    route("GET", "iap/packages/{id}/infos") { call ->
        call.user
        val p = call.store.farm.bundles.flatMap { it.packages }.firstOrNull { it.id == call.id("id") && it.hasInfo }
            ?: throw ApiFailure(404, "No info for package ${call.params["id"]}")
        mapOf("id" to p.id, "title" to "${p.name}: what it holds", "contents" to listOf(emptyMap<String, Any>()), "descriptions" to listOf(emptyMap<String, Any>()))
    }
}
