/*
 * Holds an entry cost, the current, limit and remaining entry counts, reward broadcasts, an id and
 * prizes, all encoded through NetworkQuateLinDiceRushInfoSerializer; every property has a default,
 * and id defaults to -1L.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserRewardBroadCast

@Serializable(with = NetworkQuateLinDiceRushInfoSerializer::class)
data class NetworkQuateLinDiceRushInfo(
    val entryCost: NetworkQuateLinEntryCost = NetworkQuateLinEntryCost(),
    val currentEntryCount: Long = 0L,
    val limitEntryCount: Long = 0L,
    val userRewardBroadCasts: List<NetworkUserRewardBroadCast> = emptyList(),
    val id: Long = -1L,
    val remainEntryCount: Long = 0L,
    val prizes: List<NetworkQuateLinDiceRushPrize> = emptyList(),
) {
}
