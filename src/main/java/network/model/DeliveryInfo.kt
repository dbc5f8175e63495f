/*
 * Serializable delivery details whose defaults let any missing field decode.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInfo(
    val address: NetworkAddress = NetworkAddress(),
    val country: Country = Country(),
    val memo: String = "",
)
