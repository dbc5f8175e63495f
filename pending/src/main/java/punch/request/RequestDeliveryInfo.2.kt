/*
 * Delivery payload of address, country and memo; defaults let decoding accept missing keys.
 */
package punch.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestDeliveryInfo(
    val address: RequestAddress = RequestAddress(),
    val countryId: Long = -1,
    val memo: String = "",
)
