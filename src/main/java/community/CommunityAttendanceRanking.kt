package community

import app.model.ProfileBadge

/**
 * ユーザーの出席情報(ランキング)
 */
data class CommunityAttendanceRanking(
    val attendanceDays: Int,
    val levelImageUrl: String,
    val profileBadge: ProfileBadge,
    val isMine: Boolean,
    val nickname: String,
    val isRejected: Boolean,
)
