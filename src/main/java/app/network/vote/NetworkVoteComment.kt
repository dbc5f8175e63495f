/*
 * Holds one vote comment as decoded from the network, including writer details, like and reply
 * counts, moderation flags and a paging cursor. Every property has a default, so an instance can
 * be built from partial input.
 */
package app.network.vote

import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge
import ids.ZeroIds
import kotlinx.datetime.Instant

/**
 * Placeholders follow the other vote models: -1 for ids, empty strings, zero counts, false flags
 * and ZeroIds.zeroId for the time.
 */
@Serializable(with = NetworkVoteCommentSerializer::class)
data class NetworkVoteComment(
    val content: String = "",
    val createDateTime: Instant = ZeroIds.zeroId,
    val isDeleted: Boolean = false,
    val id: Long = -1,
    val likeCount: Long = 0,
    val isLiked: Boolean = false,
    val mentionNickName: String = "",
    val isReported: Boolean = false,
    val isReviewing: Boolean = false,
    val replyCount: Long = 0,
    val writerId: Long = -1,
    val writerImageUrl: String = "",
    val writerLevelImageUrl: String = "",
    val writerNickName: String = "",
    val cursor: String = "",
    val writerProfileBadge: NetworkProfileBadge? = null
)
