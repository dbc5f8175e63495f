/*
 * A VoteState with waiting, progress and top-two artist images, an end instant and a close-match
 * flag.
 */
package app.model

import kotlinx.datetime.Instant

data class InProgress(
    val waitingImageUrl: String,
    val inProgressImageUrl: String,
    val rank1ArtistImageUrl: String,
    val rank2ArtistImageUrl: String,
    val endDateTime: Instant,
    val isCloseMatch: Boolean
) : VoteState
