package app.network.goods

/**
 * Sent as its value (ErcStateSerializer).
 */
enum class ErcState(@JvmField val value: Int) {
    Requested(0),
    Canceled(1),
}
