package app.network.goods

/**
 * Sent as its code (NetworkERCTypeSerializer).
 */
enum class ErcType(@JvmField val code: Int) {
    Exchange(0),
    Return(1),
}
