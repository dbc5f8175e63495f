package app.error2

/** The vote's refusals that VotingViewModel tells apart: a vote that has ended and is still being counted. */
object Errors {
    object Event {
        object Aggregating : ApiError()
    }
}
