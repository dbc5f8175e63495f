/*
 * A route carrying a community id, whose fixed serial name keeps its encoding apart from the class
 * name.
 */
package app.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.feature.community.management.navigation.CommunityManagementNavRoute")
data class CommunityManagementNavRoute(val communityId: String)
