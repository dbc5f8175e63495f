package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserRewardBroadCast

@Serializable(with = NetworkQuateLinLuckySpinInfoSerializer::class)
data class NetworkQuateLinLuckySpinInfo(
    val entryCost: NetworkQuateLinEntryCost = NetworkQuateLinEntryCost(),
    val currentEntryCount: Long = 0,
    val limitEntryCount: Long = 0,
    val userRewardBroadCasts: List<NetworkUserRewardBroadCast> = listOf(),
    val id: Long = -1,
    val remainEntryCount: Long = 0,
    val prizes: List<NetworkQuateLinLuckySpinPrize> = listOf(),
)
