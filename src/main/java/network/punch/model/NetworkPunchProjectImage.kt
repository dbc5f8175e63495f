/*
 * Holds an image id and URL, defaulting to -1 and an empty string;
 * NetworkPunchProjectImageSerializer converts it under the fixed serial name.
 */
package network.punch.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = NetworkPunchProjectImageSerializer::class)
@SerialName(value = "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectImage")
data class NetworkPunchProjectImage(
    val id: Long = -1L,
    val imageUrl: String = ""
) {
}
