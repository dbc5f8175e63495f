/*
 * Combines the caller's own attendance, a total count and a list of attendances. Encoding goes
 * through NetworkCommunityAttendanceInfoSerializer instead of a generated serializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityAttendanceInfoSerializer::class)
data class NetworkCommunityAttendanceInfo(
    val myAttendanceInfo: NetworkCommunityAttendance? = null,
    val totalCount: Long = 0L,
    val attendances: List<NetworkCommunityAttendance> = emptyList(),
)
