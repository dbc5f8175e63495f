/*
 * Carries an ad pass bonus's type, broadcast flag and reward list, read and written by
 * NetworkAdPassBonusInfoSerializer.
 */
package app.network.model

import network.model.NetworkUserReward

import kotlinx.serialization.Serializable

@Serializable(with = NetworkAdPassBonusInfoSerializer::class)
data class NetworkAdPassBonusInfo(
    val bonusType: AdPassBonusType = AdPassBonusType.None,
    val isBroadCast: Boolean = false,

    val rewards: List<NetworkUserReward> = emptyList(),
)
