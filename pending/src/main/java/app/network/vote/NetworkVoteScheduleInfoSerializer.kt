/*
 * Holds one vote schedule entry; every field has a default when its key is missing.
 */
package app.network.vote

import kotlinx.serialization.Serializable

@Serializable
data class NetworkVoteScheduleInfo(
    val id: Long = -1L,
    val title: String = "",
    val content: String = "",
)
