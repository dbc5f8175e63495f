package network2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One mission of an event pass: its level and the rewards it gives, one per pass grade (as the other version's NetworkPasstivalMission). */
@Serializable
data class NetworkEventPassMission(
    @SerialName("id") val missionId: Long = 0L,
    val level: Int = 0,
    val rewards: List<@Serializable(with = NetworkEventPassMissionRewardSerializer::class) NetworkEventPassMissionReward> = emptyList(),
)
