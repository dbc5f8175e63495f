/*
 * A raffle ticket box event: display text and images, current and per-unit vote amounts, a reward
 * state and a link to its vote group.
 */
package app.model3

import app.model.RalveNoAmount
import app.model.OfferMarker

data class RaffleTicketBoxEvent(
    val id: String,
    val eventImageUrl: String,
    val title: String,
    val description: String,
    val currentVoteRalveNoAmount: RalveNoAmount,
    val unitVoteRalveNoAmount: RalveNoAmount,
    val state: EventRewardState,
    val rewardImageUrl: String,
    val rewardDescription: String,
    val voteGroupLink: OfferMarker,
)
