package app.network.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing themes key decodes as an empty list.
 */
@Serializable(with = NetworkArtistThemesSerializer::class)
data class NetworkArtistThemes(
    val themes: List<NetworkTheme> = emptyList()
)
