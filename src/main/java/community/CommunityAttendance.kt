package community

import app.model.ProfileBadge
import kotlinx.datetime.Instant as DateTime
/**
 * サークルの出席情報
 */
data class CommunityAttendance(
    val postId: String,
    val title: String,
    val userId: String,
    val nickname: String,
    val levelImageUrl: String,
    val profileBadge: ProfileBadge,
    val profileImageUrl: String,
    val attendanceDateTime: DateTime,
    val rank: Long,
    val isRejected: Boolean,
)
