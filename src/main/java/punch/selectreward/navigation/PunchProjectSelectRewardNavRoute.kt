/*
 * Serializable navigation route carrying a project id, with an explicit serial name fixing its
 * encoded type identifier.
 */
package punch.selectreward.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.punch.selectreward.navigation.PunchProjectSelectRewardNavRoute")
data class PunchProjectSelectRewardNavRoute(
    val projectId: String
)
