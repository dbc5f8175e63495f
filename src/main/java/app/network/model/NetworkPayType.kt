package app.network.model

/**
 * The payment gateway of an order, sent as its code (NetworkPayTypeSerializer).
 */
enum class NetworkPayType(@JvmField val code: Int) {
    Eximbay(0),
    Adappter(1),
}
