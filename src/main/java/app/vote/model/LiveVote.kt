package app.vote.model

/** A live vote, as the certificate list (certificateListItems) keys its rows by it. */
data class LiveVote(val id: String)
