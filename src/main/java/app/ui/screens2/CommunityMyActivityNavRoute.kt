package app.ui.screens2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Community my activity で使われるNav Route
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.community.myactivity.navigation.CommunityMyActivityNavRoute")
data class CommunityMyActivityNavRoute(
    val communityId: String
)
