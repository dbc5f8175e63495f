/*
 * Serializable navigation route naming a community by id, under a fixed serial name.
 */
package talrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.community.talrarel.navigation.CommunityTalraRelNavRoute")
data class CommunityTalraRelNavRoute(
    val communityId: String
)
