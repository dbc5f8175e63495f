package app.model

import kotlinx.datetime.Instant as DateTime

/**
 * Holds both rank1 and rank2 images, while End has rank1 only.
 */
data class InProgress(
    val waitingImageUrl: String,
    val inProgressImageUrl: String,
    val rank1ArtistImageUrl: String,
    val rank2ArtistImageUrl: String,
    val endDateTime: DateTime,
    val isCloseMatch: Boolean
) : VoteState
