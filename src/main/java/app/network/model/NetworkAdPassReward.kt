/*
 * Holds one ad pass reward entry, with bonus and receive flags, a number and a reward list, each
 * defaulted.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

@Serializable(with = NetworkAdPassRewardSerializer::class)
data class NetworkAdPassReward(
    val isBonus: Boolean = false,
    val isReceive: Boolean = false,
    val no: Long = 0L,
    val rewards: List<NetworkUserReward> = emptyList(),
)
