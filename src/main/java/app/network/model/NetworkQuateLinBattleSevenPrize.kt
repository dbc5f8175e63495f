/*
 * Models a prize with view order, rank, round and rewards, all zero or empty by default.
 */
package app.network.model

import network.model.NetworkUserReward

import kotlinx.serialization.Serializable

@Serializable(with = NetworkQuateLinBattleSevenPrizeSerializer::class)
data class NetworkQuateLinBattleSevenPrize(
    val viewOrder: Long = 0,
    val rank: Long = 0,
    val round: Long = 0,
    val rewards: List<NetworkUserReward> = emptyList(),
)
