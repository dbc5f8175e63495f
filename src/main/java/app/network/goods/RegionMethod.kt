package app.network.goods

/**
 * Sent as its code (NetworkDeliveryRegionMethodSerializer).
 */
enum class RegionMethod(@JvmField val code: Int) {
    None(0),
}
