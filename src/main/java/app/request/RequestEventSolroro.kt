package app.request

import kotlinx.serialization.Serializable

/** Asks for the rewards of the events up to the given time, in epoch seconds. */
@Serializable
data class RequestEventSolroro(
    val timestamp: Long,
)
