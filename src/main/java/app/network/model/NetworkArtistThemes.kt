package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Every property has a default, so a missing themes key decodes as an empty list.
 */
@Serializable(with = NetworkArtistThemesSerializer::class)
data class NetworkArtistThemes(
    val themes: List<NetworkArtistTheme> = emptyList()
) {
    /** The serializer's form: bit 1 marks a decoded themes list. */
    constructor(bitField: Int, themes: List<NetworkArtistTheme>) : this(if (bitField and 1 == 0) emptyList() else themes)

    companion object {
        /** Child serializers by element index: the themes list. */
        val childSerializers: Array<Lazy<KSerializer<List<NetworkArtistTheme>>>?> = arrayOf(lazy { ListSerializer(NetworkArtistTheme.serializer()) })
    }
}
