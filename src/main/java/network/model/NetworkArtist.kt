/*
 * Holds an artist record exchanged with the network through NetworkArtistSerializer; isMain has no
 * serialized element, so it stays local and always decodes as false.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkArtistSerializer::class)
data class NetworkArtist(
    val id: Long = 0L,
    val themeId: Long = -1L,
    val name: String = "",
    val groupName: String = "",
    val thumbnail: String = "",
    val cursor: String = "",
    // Not part of the serialized form
    val isMain: Boolean = false
)
