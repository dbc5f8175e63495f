/*
 * Serializable record of id, title and htmlData, each with a default used when its key is missing.
 */
package app.network.vote

import kotlinx.serialization.Serializable

@Serializable
data class NetworkVoteScheduleInfo(
    val id: Long = -1,
    val title: String = "",
    val htmlData: String = "",
)
