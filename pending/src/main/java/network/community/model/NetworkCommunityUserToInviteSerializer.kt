/*
 * User listed for invitation, marked with WithSerializer; userId defaults to -1, badge to null,
 * and other fields to 0 or empty strings.
 */
package network.community.model

import app.serialization2.WithSerializer
import network.model.NetworkProfileBadge

@WithSerializer
data class NetworkCommunityUserToInvite(
    val userId: Long = -1,
    val nickName: String = "",
    val profileImage: String = "",
    val level: Int = 0,
    val levelImage: String = "",
    val badge: NetworkProfileBadge? = null,
    val cursor: String = "",
)
