package app.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class NetworkQuateLinLuckySpinInfo(
    val entryCost: NetworkQuateLinEntryCost = NetworkQuateLinEntryCost(),
    val currentEntryCount: Long = 0,
    val limitEntryCount: Long = 0,
    val userRewardBroadCasts: List<NetworkUserRewardBroadCast> = listOf(),
    val id: Long = -1,
    val remainEntryCount: Long = 0,
    val prizes: List<NetworkQuateLinReward> = listOf(),
)
