/*
 * A vote reward history entry with a paging cursor, vote details, review link, creation time and
 * rank, serialized through NetworkVoteRewardsHistorySerializer.
 */
package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkVoteRewardsHistorySerializer::class)
data class NetworkVoteRewardsHistory(
    val cursor: String = "",
    val voteId: Long = -1L,
    val voteTitle: String = "",
    val rewardReviewLink: String = "",
    val createDateTime: DateTime = ZeroIds.zeroId,
    val rank: Int = 0,
)
