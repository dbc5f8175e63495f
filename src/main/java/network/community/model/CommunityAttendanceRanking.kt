/*
 * Holds one attendance ranking entry, which AttendanceRankingSerializer encodes and decodes. Every
 * field has a default, and only badge may be null.
 */
package network.community.model

import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge

@Serializable(with = AttendanceRankingSerializer::class)
data class NetworkCommunityAttendanceRanking(

    val attendanceDays: Int = 0,
    val level: Int = 0,
    val levelImageUrl: String = "",
    val badge: NetworkProfileBadge? = null,
    val isMine: Boolean = false,
    val nickname: String = "",
    val isRejected: Boolean = false
)
