/*
 * Serializable navigation route that carries a communityId; the actions in this package pop the
 * back stack to it by its class.
 */
package app.community.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.community.main.navigation.CommunityMainNavRoute")
public data class CommunityMainNavRoute(
    val communityId: String,
)
