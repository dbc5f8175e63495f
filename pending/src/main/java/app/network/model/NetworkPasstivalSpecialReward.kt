package app.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPasstivalSpecialReward(
    val rewardId: Long = 0,
    val achievementCount: Long = 0,
    val rewards: List<NetworkReward> = emptyList()
)
