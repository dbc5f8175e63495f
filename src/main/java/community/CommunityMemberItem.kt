/*
 * Represents one community member entry with grade, latest activity time, nickname, images and
 * badge; defaults let callers pass only id, grade and nickname.
 */
package community

import app.model.ProfileBadge
import kotlinx.datetime.Instant as DateTime
import network.punch.constants.PunchDefaults

data class CommunityMemberItem(
    val id: String,
    val grade: Grade,
    val latestDateTime: DateTime = PunchDefaults.ZERO,
    val nickname: String,
    val thumbnailUrl: String = "",
    val levelImageUrl: String = "",
    val profileBadge: ProfileBadge = ProfileBadge(),
    val isMine: Boolean = false
)
