/*
 * Describes a level change from beforeLevel to afterLevel with its rewards, encoded by
 * NetworkLevelUpSerializer; every property has a default.
 */
package app.network.model

import network.model.NetworkUserReward

import kotlinx.serialization.Serializable

@Serializable(with = NetworkLevelUpSerializer::class)
data class NetworkLevelUp(
    val afterLevel: Long = 0,
    val beforeLevel: Long = 0,
    val canBuyNewIapItem: Boolean = false,
    val rewards: List<NetworkUserReward> = emptyList()
)
