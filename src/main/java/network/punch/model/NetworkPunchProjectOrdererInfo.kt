/*
 * Holds an orderer's email, first name, last name, phone and isKorea flag, defaulting to empty
 * strings and false, and is encoded by OrdererInfoSerializer.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable(with = OrdererInfoSerializer::class)
data class NetworkPunchProjectOrdererInfo(
    val email: String = "",
    val firstName: String = "",
    val isKorea: Boolean = false,
    val lastName: String = "",
    val phone: String = ""
) {
    companion object
}
