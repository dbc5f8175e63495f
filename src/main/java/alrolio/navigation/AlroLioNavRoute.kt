/*
 * Serializable navigation route that carries one artist id and is serialized under a fixed
 * explicit name.
 */
package alrolio.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.community.alrolio.navigation.AlroLioNavRoute")
data class AlroLioNavRoute(
  val artistId: String,
)
