package app.network.goods

/**
 * Sent as its code (NetworkGoodsBenefitTypeSerializer).
 */
enum class NetworkGoodsBenefitType(@JvmField val code: Int) {
    Other(0),
}
