package model

import app.model.End
import app.model.InProgress
import app.model.RewardMarker
import app.model.Waiting

/** A vote's own picture (its thumbnail at the top of the vote detail), by its address. */
data class VoteImage(val url: String)

/** The picture of the vote's stage (VoteDetail.state): the server's waiting, in-progress or end image; none where it gives none. */
fun RewardMarker.toVoteImage(): VoteImage? = when (this) {
    is Waiting -> waitingImageUrl
    is InProgress -> inProgressImageUrl
    is End -> endImageUrl
    else -> null
}?.takeIf { it.isNotEmpty() }?.let(::VoteImage)
