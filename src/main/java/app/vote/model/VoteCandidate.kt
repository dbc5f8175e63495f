package app.vote.model

import app.model.ArtistOrder
import app.model.RalveNoAmount

/**
 * A vote's candidate as the hall of fame's theme list and the certificate list show it (picture, titles, shown
 * rank, votes) with the user's relation to its artist; kind 0 is the list's first card.
 */
data class VoteCandidate(
    val artistId: String,
    val candidateSubTitle: String,
    val candidateTitle: String,
    val kind: Int,
    val displayRank: String,
    val ralveNoAmount: RalveNoAmount,
    val candidateImageUrl: String,
    val relation: ArtistOrder,
)
