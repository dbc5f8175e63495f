package app.network.goods

/**
 * Sent as its value (GoodsOptionStateSerializer).
 */
enum class GoodsOptionState(@JvmField val value: Int) {
    OnSale(0),
}
