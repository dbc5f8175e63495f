/*
 * Holds contact and postal fields for network payloads; every field has a default, and
 * NetworkAddressSerializer encodes and decodes it.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkAddressSerializer::class)
data class NetworkAddress(
    val detailAddress: String = "",
    val email: String = "",
    val firstName: String = "",
    val internationalInfo: NetworkInternationalInfo = NetworkInternationalInfo(),
    val koreaInfo: NetworkKoreaInfo = NetworkKoreaInfo(),
    val lastName: String = "",
    val phone: String = "",
    val post: String = "",
)
