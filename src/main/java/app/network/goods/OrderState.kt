package app.network.goods

/**
 * Sent as its code (NetworkOrderStateSerializer).
 */
enum class OrderState(@JvmField val code: Int) {
    Waiting(0),
    Paid(1),
    Canceled(2),
    Confirmed(3),
    Claimed(4),
}
