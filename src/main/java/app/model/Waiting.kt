/*
 * A VoteState holding a waiting image URL and a start instant.
 */
package app.model

import kotlinx.datetime.Instant

data class Waiting(
    val waitingImageUrl: String,
    val startDateTime: Instant
) : VoteState
