/*
 * Models a gift with an end time, id, name and rewards. Each field has a default, and
 * NetworkGiftSerializer encodes it.
 */
package app.network.model

import network.model.NetworkUserReward

import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable(with = NetworkGiftSerializer::class)
data class NetworkGift(
    val endTime: Instant = ZeroIds.zeroId,
    val id: Long = -1L,
    val name: String = "",
    val rewards: List<NetworkUserReward> = emptyList(),
)
