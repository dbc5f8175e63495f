/*
 * Holds a rank, default 0, and an instant, converted by NetworkArtistRankSerializer rather than a
 * generated serializer.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkArtistRankSerializer::class)
data class NetworkArtistRank(
    val rank: Int = 0,
    val dateTime: DateTime = ZeroIds.zeroId
) {
    companion object
}
