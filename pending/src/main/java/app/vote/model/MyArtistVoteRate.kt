package app.vote.model

import app.model.FloatingBadgeTypeSerializer

/**
 * Equality also compares the rankings list, element by element, in order.
 */
data class MyArtistVoteRate(
    val title: String,
    val voteRate: Double,
    val artistRank: Int,
    val artistOrder: FloatingBadgeTypeSerializer,
    val myRank: Int,
    val rankings: List<MyArtistVoteRateRankingItem>
)
