/*
 * Holds a user's passtival state, including an achievement count, owned passes, received rewards
 * and the current mission, serialized by NetworkPasstivalUserInfoSerializer, with zero or empty
 * defaults for each field.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkPasstivalUserInfoSerializer::class)
data class NetworkPasstivalUserInfo(
    val userAchievementCount: Long = 0L,
    val userOwnPassInfos: List<UserOwnPassInfo> = emptyList(),
    val userReceivedRewards: List<NetworkPasstivalUserReceivedReward> = emptyList(),
    val userCurrentMission: NetworkPasstivalUserCurrentMission = NetworkPasstivalUserCurrentMission(),
)
