/*
 * Network model of a dice-rush prize with every field defaulted;
 * NetworkQuateLinDiceRushPrizeSerializer handles its conversion.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

@Serializable(with = NetworkQuateLinDiceRushPrizeSerializer::class)
data class NetworkQuateLinDiceRushPrize(
    val number: Long = 0,
    val rank: Long = 0,
    val imageUrl: String = "",
    val rewards: List<NetworkUserReward> = emptyList(),
)
