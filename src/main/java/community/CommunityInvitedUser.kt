/*
 * Holds one user invited to a community, with their invitation, profile display fields and current
 * invitation status.
 */
package community

import app.model.ProfileBadge
import network.punch.constants.PunchDefaults
import network.community.model.InvitedUserStatus
import kotlinx.datetime.Instant as DateTime

data class CommunityInvitedUser(
    val invitationId: String,
    val userId: String,
    val latestDateTime: DateTime,
    val nickname: String,
    val thumbnailUrl: String,
    val levelImageUrl: String,
    val profileBadge: ProfileBadge,
    val status: InvitedUserStatus
) {
    /**
     * Builds an entry from the two IDs alone, with time PunchDefaults.ZERO, a fixed nickname,
     * empty image URLs, a default badge and status Inviting.
     */
    constructor(
        invitationId: String,
        userId: String
    ) : this(
        invitationId,
        userId,
        PunchDefaults.ZERO,
        "닉네임",
        "",
        "",
        ProfileBadge(),
        InvitedUserStatus.Inviting
    )
}
