package app.network.goods

/** How an exchange or return's delivery fee is paid, sent as its code (the deliveryPayMethod part). */
enum class SourceType(@JvmField val code: Int) {
    Deduction(0),
    Enclosed(1),
    Remit(2),
}
