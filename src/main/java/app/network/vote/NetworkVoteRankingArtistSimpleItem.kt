/*
 * Describes one artist entry in a vote ranking, read and written by its named serializer, and
 * takes part as a GroupedRecord keyed by group and artist.
 */
package app.network.vote

import kotlinx.serialization.Serializable

/**
 * Ids default to -1 and rank to 0 when the payload omits them.
 */
@Serializable(with = NetworkVoteRankingArtistSimpleItemSerializer::class)
data class NetworkVoteRankingArtistSimpleItem(
    val candidateId: Long = -1,
    val artistId: Long = -1,
    override val groupId: Long = -1,
    val imageUrl: String = "",
    val rank: Int = 0,
    val subTitle: String = "",
    val title: String = "",
) : GroupedRecord {
    // The artist id serves as the record id.
    override val recordId: Long
        get() = artistId
}
