/*
 * Pairs a CommunityMyAttendanceInfo with a list of rankings, both empty by default, serialized by
 * AttendanceRankingInfoSerializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = AttendanceRankingInfoSerializer::class)
data class NetworkCommunityAttendanceRankingInfo(
    val myAttendanceInfo: CommunityMyAttendanceInfo = CommunityMyAttendanceInfo(),
    val rankings: List<NetworkCommunityAttendanceRanking> = emptyList(),
)
