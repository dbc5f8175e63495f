/*
 * Immutable record of one vote certificate: vote and candidate ids, VoteType, display text,
 * creation instant, RalveNoAmount and an EventRewardState for the raffle ticket.
 */
package app.vote.model

import app.network.vote.VoteType
import app.model.RalveNoAmount
import app.model3.EventRewardState
import kotlinx.datetime.Instant as DateTime

/**
 * Holds every VoteCertificateInfo field plus raffleTicketState.
 */
data class LiveVoteCertificateInfo(
    val voteId: String,
    val candidateId: String,
    val type: VoteType,
    val candidateImageUrl: String,
    val nickname: String, // 닉네임
    val title: String,
    val candidateTitle: String,
    val candidateSubTitle: String,
    val createDateTime: DateTime,
    val ralveNoAmount: RalveNoAmount,
    val raffleTicketState: EventRewardState
)
