/*
 * Holds one community tag with its use count, official flag and paging cursor, with defaults for
 * each field.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityTagSerializer::class)
data class NetworkCommunityTag(
    val id: Long = -1L,
    val tag: String = "",
    val useCount: Long = 0L,
    val isOfficial: Boolean = false,
    val cursor: String = "",
)
