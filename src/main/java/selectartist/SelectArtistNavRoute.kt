/*
 * Serializable route whose properties are encoded under the keys useAllThemesArg and
 * artistOrderArg; when a key is missing, decoding falls back to true and the string "0".
 */
package selectartist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.home.selectartist.navigation.SelectArtistNavRoute")
data class SelectArtistNavRoute(
    @SerialName("useAllThemesArg")
    val useAllThemes: Boolean = true,
    @SerialName("artistOrderArg")
    val artistOrder: String = "0"
)
