/*
 * Artist theme record of id, image URL, name and order, serialized by
 * NetworkArtistThemeSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkArtistThemeSerializer::class)
data class NetworkArtistTheme(
    val id: Long = 0,
    val imageUrl: String = "",
    val name: String = "",
    val order: Int = 0,
)
