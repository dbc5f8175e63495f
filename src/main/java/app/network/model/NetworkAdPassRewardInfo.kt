/*
 * Holds the ad pass reward payload: bonus info, reward broadcasts, rewards and an end time. Each
 * field has a default, and NetworkAdPassRewardInfoSerializer encodes it.
 */
package app.network.model

import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import network.model.NetworkUserRewardBroadCast

@Serializable(with = NetworkAdPassRewardInfoSerializer::class)
data class NetworkAdPassRewardInfo(
    val adPassBonusInfo: NetworkAdPassBonusInfo = NetworkAdPassBonusInfo(),
    val userRewardBroadCasts: List<NetworkUserRewardBroadCast> = emptyList(),
    val adPassRewards: List<NetworkAdPassReward> = emptyList(),
    val endDateTime: Instant = ZeroIds.zeroId,
)
