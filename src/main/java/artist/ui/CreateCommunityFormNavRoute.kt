/*
 * Serializable navigation route carrying an artist's id, image URL and name to the
 * create-community form.
 */
package artist.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.community.createcommunityform.navigation.CreateCommunityFormNavRoute")
data class CreateCommunityFormNavRoute(
    val artistId: String,
    val artistImageUrl: String,
    val artistName: String
)
