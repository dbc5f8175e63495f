/*
 * Serializable navigation route carrying a community id under a fixed serial name.
 */
package community.info.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "kr.landebex.solroro.feature.community.info.navigation.CommunityInfoNavRoute")
data class CommunityInfoNavRoute(
    val communityId: String
)
