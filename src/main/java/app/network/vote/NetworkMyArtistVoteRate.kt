/*
 * Serialized through NetworkMyArtistVoteRateSerializer; each property has a default: -1 for
 * candidateId, 0 for the rank and amounts, and an empty rakingItems list.
 */
package app.network.vote

import kotlinx.serialization.Serializable

@Serializable(with = NetworkMyArtistVoteRateSerializer::class)
data class NetworkMyArtistVoteRate(
    val candidateId: Long = -1L,
    val candidateMyRank: Int = 0,
    val candidateMyVoteAmount: Long = 0,
    val rakingItems: List<NetworkMyArtistVoteRateRakingItem> = listOf(),
    val candidateVoteAmount: Long = 0,
){

    companion object

}
