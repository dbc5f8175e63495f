/*
 * Holds a user who can be invited; the secondary constructor fills both image URLs with empty
 * strings and uses a default badge.
 */
package community

import app.model.ProfileBadge

data class CommunityUserToInvite(
    val userId: String,
    val nickname: String,
    val thumbnailUrl: String,
    val levelImageUrl: String,
    val profileBadge: ProfileBadge
) {
    constructor(
        userId: String,
        nickname: String
    ) : this(
        userId,
        nickname,
        "",
        "",
        ProfileBadge()
    )
}
