/*
 * Pairs the hasNew flag with notices read from the key timelines. Missing keys give false and an
 * empty list.
 */
package network.punch.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkPunchProjectDetailUpdateInfo(
    val hasNew: Boolean = false,
    @SerialName("timelines")
    val updates: List<NetworkPunchNotice> = emptyList(),
)
