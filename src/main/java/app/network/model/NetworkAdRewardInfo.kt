/*
 * Holds ad reward progress as current and total counts, a reward list and optional bonus info,
 * each field having a default.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

@Serializable(with = NetworkAdRewardInfoSerializer::class)
data class NetworkAdRewardInfo(
    val currentAdRewardCount: Long = 0,
    val totalAdRewardCount: Long = 0,
    val rewards: List<NetworkUserReward> = emptyList(),
    val bonusInfo: NetworkAdRewardBonusInfo? = null,
)
