/*
 * Holds one community's activity summary: member count, the latest action time and post, reply,
 * like and report totals, all defaulting to -1, 0, empty or ZeroIds.zeroId when absent.
 */
package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityMemberActivitySerializer::class)
data class NetworkCommunityMemberActivity(
    val id: Long = -1L,
    val name: String = "",
    val memberCount: Long = 0L,
    val latestActionDateTime: DateTime = ZeroIds.zeroId,
    val postTotalCount: Long = 0L,
    val replyTotalCount: Long = 0L,
    val likeTotalCount: Long = 0L,
    val reportTotalCount: Long = 0L,
    val thumbnail: String = "",
)
