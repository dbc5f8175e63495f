/*
 * Gathers a vote's id, title, totals, untyped rankings list, VoteState, currency type and
 * VoteType.
 */
package app.model

import app.network.vote.VoteType

data class VoteItem(
    val id: String,
    val title: String,
    val totalVoteAmount: Long,
    val commentCount: Long,
    val voteRankings: List<*>,
    val state: VoteState,
    val ralveNo: CurrencyType,
    val type: VoteType
)
