/*
 * Serializable reward; absent id, name and options decode to -1, "" and an empty list.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPunchProjectOrderReward(
    val id: Long = -1L,
    val name: String = "",
    val options: List<String> = emptyList(),
)
