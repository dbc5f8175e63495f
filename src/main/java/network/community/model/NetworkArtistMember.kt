/*
 * Holds an artist member's id, thumbnail and name, which NetworkArtistMemberSerializer reads and
 * writes.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkArtistMemberSerializer::class)
data class NetworkArtistMember(
    val id: Long = -1,
    val thumbnail: String = "",
    val name: String = ""
)
