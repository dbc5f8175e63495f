/*
 * Voting inputs for one candidate in one vote, including the user's vote rate, total amount and ad
 * flags.
 */
package app.vote.model

import app.model.CurrencyType as RalveNo2

/**
 * ralveNo holds an app.model.CurrencyType, imported as RalveNo2.
 */
data class VotingInfo(
    val voteId: String,
    val candidateId: String,
    val type: VoteMarker,
    val ralveNo: RalveNo2,
    val userVoteRate: Double,
    val imageUrl: String,
    val title: String,
    val totalUserVotingAmount: Long,
    val hasAdBonus: Boolean,
    val hasAdPass: Boolean
)
