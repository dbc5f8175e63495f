/*
 * Mission reward model: a reward id, a MissionGrade that defaults to Premium, and one
 * NetworkUserReward.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

@Serializable(with = NetworkPasstivalMissionRewardSerializer::class)
data class NetworkPasstivalMissionReward(
    val rewardId: Long = 0,
    val type: MissionGrade = MissionGrade.Premium,
    val reward: NetworkUserReward = NetworkUserReward(),
)
