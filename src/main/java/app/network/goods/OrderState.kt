package app.network.goods

/**
 * Sent as its code (NetworkOrderStateSerializer). An ordered item's state is what a withdrawn exchange or return
 * hands on (ExchangeReturnCanceledEvent takes the item's state as its ErcResultState).
 */
enum class OrderState(@JvmField val code: Int) : app.goods.ErcResultState {
    Waiting(0),
    Paid(1),
    Canceled(2),
    Confirmed(3),
    Claimed(4),
}
