package app.model

import time.DateTime

/**
 * startDateTime is the only time here, and InProgress carries endDateTime.
 */
data class Waiting(
    val waitingImageUrl: String,
    val startDateTime: DateTime
) : VoteState
