/*
 * A titled text item with an id, every field defaulted, encoded through
 * NetworkPunchProjectErcSerializer.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkPunchProjectErcSerializer::class)
data class NetworkPunchProjectErc(
    val content: String = "",
    val id: Long = -1,
    val title: String = ""
) {
    companion object
}
