/*
 * Holds one user's profile as the community shows it, with report, withdrawal and management flags
 * and post, reply, like and vote totals.
 */
package community

import app.model.ProfileBadge
import network.punch.constants.PunchDefaults
import kotlinx.datetime.Instant as DateTime

/**
 * Every field has a default, so UserInfo() yields empty strings, zero counts and join time
 * PunchDefaults.ZERO, with isMine true and all other flags false.
 */
data class UserInfo(
    val id: String = "",
    val joinDateTime: DateTime = PunchDefaults.ZERO,
    val isMine: Boolean = true,
    val nickname: String = "",
    val thumbnailImageUrl: String = "",
    val levelImageUrl: String = "",
    val profileBadge: ProfileBadge = ProfileBadge(),
    val countryName: String = "",
    val favoriteArtistName: String = "",
    val totalVoteCount: Long = 0,
    val enabledCommunityMemberManagement: Boolean = false,
    val isReported: Boolean = false,
    val isWithdrawn: Boolean = false,
    val hasCommunityActivity: Boolean = false, // 우리 문단에서 작성한 게시글, 작성한 댓글이 하나라도 있는지
    val totalPostCount: Long = 0,
    val totalReplyCount: Long = 0,
    val totalLikeCount: Long = 0
) {
    /** The name the sheet shows: the nickname. */
    val displayName get() = nickname
}
