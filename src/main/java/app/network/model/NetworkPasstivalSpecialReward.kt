/*
 * Pairs a rewardId and achievementCount with a reward list; encoded by
 * NetworkPasstivalSpecialRewardSerializer, and all properties have defaults.
 */
package app.network.model

import network.model.NetworkUserReward

import kotlinx.serialization.Serializable

@Serializable(with = NetworkPasstivalSpecialRewardSerializer::class)
data class NetworkPasstivalSpecialReward(
    val rewardId: Long = 0,
    val achievementCount: Long = 0,
    val rewards: List<NetworkUserReward> = emptyList()
)
