package network2

import kotlinx.serialization.Serializable

/** The user's state in one event pass: passes owned, rewards received, the current mission. */
@Serializable
data class NetworkEventPassUserInfo(
    val missionAchievementCount: Long = 0L,
    val userOwnPasses: List<@Serializable(with = NetworkEventPassUserOwnInfoSerializer::class) NetworkEventPassUserOwnInfo> = emptyList(),
    val userReceivedRewards: List<@Serializable(with = NetworkEventPassUserReceivedRewardSerializer::class) NetworkEventPassUserReceivedReward> = emptyList(),
    @Serializable(with = NetworkEventPassUserCurrentMissionSerializer::class)
    val currentMission: NetworkEventPassUserCurrentMission? = null,
)
