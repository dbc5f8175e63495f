/*
 * Describes one community as a data class in which every property has a default, so an instance
 * can be built from partial data; NetworkCommunityItemSerializer does the encoding and decoding.
 * The properties id, celebId, themeId and favoriteOrder default to -1, counts and managerId to 0,
 * strings to empty, times to ZeroIds.zeroId and grade to Guest.
 */
package network.community.model

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds

@Serializable(with = NetworkCommunityItemSerializer::class)
data class NetworkCommunityItem(
    val id: Long = -1L,
    val celebId: Long = -1L,
    val name: String = "",
    val joinType: JoinType = JoinType.Private,
    val aboutContent: String = "",
    val createTime: DateTime = ZeroIds.zeroId,
    val memberCount: Long = 0,
    val latestActionTime: DateTime = ZeroIds.zeroId,
    val popularityIndex: Double = 0.0,
    val memberWaitCount: Long = 0,
    val subManagerCount: Long = 0,
    val cursor: String = "",
    val celebName: String = "",
    val groupName: String = "",
    val grade: MemberGrade = MemberGrade.Guest,
    val favoriteOrder: Int = -1,
    val beManager: Boolean = false,
    val beSubManager: Boolean = false,
    val managerId: Long = 0,
    val thumbnail: String = "",
    val image: String = "",
    val isOpen: Boolean = false,
    val closed: Boolean = false,
    val isOfficial: Boolean = false,
    val joined: Boolean = false,
    val themeId: Long = -1,
)
