/*
 * Attaches a target rank label and a RalveNoAmount difference to a VoteRankingItem.
 */
package app.vote.model

import app.model.RalveNoAmount

data class MyArtistVoteRankingItem(
    val targetRank: String,
    val diffVoteRalveNoAmount: RalveNoAmount,
    val item: VoteRankingItem
)
