package network.punch.model

import kotlinx.serialization.Serializable

/**
 * Every amount defaults to 0, so an absent key decodes as zero.
 */
@Serializable
data class NetworkPunchProjectPaymentPriceInfo(
    val cancelPrice: Long = 0,
    val deliveryCompanyName: String = "",
    val deliveryFee: Long = 0,
    val discountedPrice: Long = 0,
    val price: Long = 0,
    val totalPrice: Long = 0,
)
