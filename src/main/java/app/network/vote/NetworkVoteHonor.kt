/*
 * Describes one ranked candidate entry: its artist id, titles, rank, amount and image URL, decoded
 * through a dedicated serializer; an unset id defaults to -1.
 */
package app.network.vote

import kotlinx.serialization.Serializable
import network.model.RalveNo

@Serializable(with = NetworkVoteHonorSerializer::class)
data class NetworkVoteHonor(
    val artistId: Long = -1,
    val candidateSubTitle: String = "",
    val candidateTitle: String = "",
    val rank: Int = 0,
    val ralveNo: RalveNo = RalveNo.Solroro,
    val amount: Long = 0L,
    val candidateImageUrl: String = "",
)
