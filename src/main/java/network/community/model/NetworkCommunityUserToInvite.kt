/*
 * Describes a user who can be invited to a community. A missing userId becomes -1, a missing level
 * becomes 0, strings become empty and the badge becomes null.
 */
package network.community.model

import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge

@Serializable
data class NetworkCommunityUserToInvite(
    val userId: Long = -1L,
    val nickname: String = "",
    val profileImageUrl: String = "",
    val level: Int = 0,
    val levelImageUrl: String = "",
    val badge: NetworkProfileBadge? = null,
    val cursor: String = "",
)
