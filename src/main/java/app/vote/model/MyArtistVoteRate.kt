/*
 * Rate summary with a title, voteRate, artist rank and order, myRank, and a list of
 * MyArtistVoteRateRankingItem rows.
 */
package app.vote.model

import app.model.ArtistOrder

data class MyArtistVoteRate(
    val title: String,
    val voteRate: Double,
    val artistRank: Int,
    val artistOrder: ArtistOrder,
    val myRank: Int,
    val rankings: List<MyArtistVoteRateRankingItem>
)
