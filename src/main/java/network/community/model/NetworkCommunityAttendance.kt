/*
 * Network model of one attendance record: the post, its author's profile data, a rank, an
 * attendance time and a rejection flag. Ids default to -1, badge to null, and attendanceDateTime
 * to ZeroIds.zeroId, an Instant imported under the alias DateTime.
 */
package network.community.model

import app.serialization2.WithSerializer
import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import network.model.NetworkProfileBadge

@WithSerializer
data class NetworkCommunityAttendance(
    val postId: Long = -1,
    val title: String = "",
    val userId: Long = -1,
    val nickname: String = "",
    val level: Int = 0,
    val levelImageUrl: String = "",
    val badge: NetworkProfileBadge? = null,
    val profileImageUrl: String = "",
    val attendanceDateTime: DateTime = ZeroIds.zeroId,
    val rank: Long = 0,
    val cursor: String = "",
    val isRejected: Boolean = false,
)
