/*
 * Outcome of a vote: vote, candidate and event ids with the RalveNoAmount.
 */
package app.vote.model

import app.model.RalveNoAmount

data class VotingResult(
    val voteId: String,
    val candidateId: String,
    val eventId: String,
    val ralveNoAmount: RalveNoAmount,
    )
