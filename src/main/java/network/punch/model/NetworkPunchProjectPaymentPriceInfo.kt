/*
 * Long price amounts and a delivery company name, each defaulting to zero or empty when missing.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPunchProjectPaymentPriceInfo(
    val cancelPrice: Long = 0L,
    val deliveryCompanyName: String = "",
    val deliveryFee: Long = 0L,
    val discountedPrice: Long = 0L,
    val price: Long = 0L,
    val totalPrice: Long = 0L,
)
