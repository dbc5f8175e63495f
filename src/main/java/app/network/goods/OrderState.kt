package app.network.goods

/**
 * Sent as its code (NetworkOrderStateSerializer).
 */
enum class OrderState(@JvmField val code: Int) {
    Waiting(0),
}
