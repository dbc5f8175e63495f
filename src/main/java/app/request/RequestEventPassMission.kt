package app.request

import kotlinx.serialization.Serializable

/** A mission event of the given type, for the event pass. */
@Serializable
data class RequestEventPassMission(
    val type: Int,
)
