/*
 * Holds one vote ranking entry as immutable values, with no logic beyond the generated data-class
 * members.
 */
package app.vote.model

import app.model.RalveNoAmount
import app.model.OfferMarker

/**
 * Nothing here ties displayRank to rank or bounds voteRate, so callers must keep them consistent.
 */
data class VoteRankingItem(
    val id: String,
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    val artistId: String,
    val link: OfferMarker?,
    val rank: Int,
    val displayRank: String,
    val votedRalveNoAmount: RalveNoAmount,
    val voteRate: Double,
    val isVoted: Boolean,
    val isTopRank: Boolean,
    val rankingChange: AdViewModel
)
