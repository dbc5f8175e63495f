package app.network.goods

/**
 * Sent as its code (BadgeTypeSerializer).
 */
enum class GoodsOrderType(@JvmField val code: Int) {
    None(0),
}
