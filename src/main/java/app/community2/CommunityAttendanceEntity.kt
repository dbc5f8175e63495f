/*
 * Holds one attendance entry of a community post: the posting user's profile and badge images,
 * attendance time in epoch milliseconds, rank, a rejection flag and a numeric cursor.
 */
package app.community2

data class CommunityAttendanceEntity(
    val postId: String,
    val communityId: String,
    val title: String,
    val userId: String,
    val nickname: String,
    val levelImageUrl: String,
    val profileBadgeImageUrl15: String,
    val profileBadgeImageUrl18: String,
    val profileBadgeType: String,
    val profileImageUrl: String,
    val attendanceEpochMilliseconds: Long,
    val rank: Long,
    val isRejected: Boolean,
    val cursor: Long,
)
