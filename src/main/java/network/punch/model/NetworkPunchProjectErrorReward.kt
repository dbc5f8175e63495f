/*
 * Serializable amount, id and option list, all with defaults, handled by
 * NetworkPunchProjectErrorRewardSerializer.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkPunchProjectErrorRewardSerializer::class)
data class NetworkPunchProjectErrorReward(
    val amount: Long = 0L,
    val id: Long = -1L,
    val options: List<NetworkPunchProjectErrorRewardOption> = emptyList(),
)
