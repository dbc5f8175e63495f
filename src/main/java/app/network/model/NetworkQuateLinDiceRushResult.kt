/*
 * Holds a dice rush result, with a number, a rank, an image URL, rewards and the result info,
 * serialized by NetworkQuateLinDiceRushResultSerializer, with zero or empty defaults.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

@Serializable(with = NetworkQuateLinDiceRushResultSerializer::class)
data class NetworkQuateLinDiceRushResult(
    val number: Long = 0L,
    val rank: Long = 0L,
    val imageUrl: String = "",
    val rewards: List<NetworkUserReward> = emptyList(),
    val diceRushInfo: NetworkQuateLinDiceRushResultInfo = NetworkQuateLinDiceRushResultInfo(),
)
