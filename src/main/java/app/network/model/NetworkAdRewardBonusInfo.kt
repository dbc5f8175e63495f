/*
 * Pairs a bonus step with its reward list, both defaulting to zero or empty.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

@Serializable(with = NetworkAdRewardBonusInfoSerializer::class)
data class NetworkAdRewardBonusInfo(
    val step: Long = 0,
    val rewards: List<NetworkUserReward> = listOf()
)
