/*
 * Serializable navigation route that carries a community id, encoded under a fixed serial name
 * instead of this class's qualified name.
 */
package app.community.navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.community.close.navigation.CloseCommunityNavRoute")
public data class CloseCommunityNavRoute(
  public val communityId: String,
)
