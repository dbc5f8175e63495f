/*
 * Serializable artist-search route; each property is written under an Arg-suffixed key, and
 * omitted values take the shown defaults.
 */
package searchartist.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.searchartist.navigation.SearchArtistNavRoute")
data class SearchArtistNavRoute(
    @SerialName("useAllThemesArg")
    val useAllThemes: Boolean = false,
    @SerialName("exceptMainArtistArg")
    val exceptMainArtist: Boolean = false,
    @SerialName("artistOrderArg")
    val artistOrder: String = "0"
)
