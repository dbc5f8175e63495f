/*
 * Network model of one member's standing in a community: grade, join status, level, profile,
 * country, celeb and vote data, plus flags for manager, report, drop and withdrawal. Every
 * property has a default, such as -1 ids, empty strings, Guest and Waiting, so an instance can be
 * built with no arguments.
 */
package network.community.model

import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge
import kotlinx.datetime.Instant

/**
 * Encoding and decoding use NetworkCommunityUserInfoSerializer instead of a plugin-generated
 * serializer.
 */
@Serializable(with = NetworkCommunityUserInfoSerializer::class)
data class NetworkCommunityUserInfo(
    val id: Long = -1,
    val communityId: Long = -1,
    val memberId: Long = -1,
    val grade: MemberGrade = MemberGrade.Guest,
    val joinTime: Instant? = null,
    val status: JoinStatus = JoinStatus.Waiting,
    val statusChangeTime: Instant = ZeroIds.zeroId,
    val level: Int = 0,
    val mine: Boolean = false,
    val nickName: String = "",
    val profileImage: String = "",
    val levelImage: String = "",
    val badge: NetworkProfileBadge? = null,
    val countryId: Long = -1,
    val countryName: String = "",
    val celebId: Long = -1,
    val celebName: String = "",
    val celebThumbnail: String = "",
    val voteCount: Long = 0,
    val beManager: Boolean = false,
    val hasReport: Boolean = false,
    val isDrop: Boolean = false,
    val isWithdrawn: Boolean = false
) {
    companion object
}
