/*
 * Holds one artist entry for kotlinx.serialization. Every property has a default, so an absent key
 * becomes an empty string, 0 or false.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkArtist(
    val cursor: String = "",
    val id: Long = 0L,
    val themeId: Long = 0L,
    val isBirthday: Boolean = false,
    val name: String = "",
    val groupName: String = "",
    val thumbnail: String = "",
    val totalVoteCount: Long = 0L,
    val totalLikeCount: Long = 0L,
)
