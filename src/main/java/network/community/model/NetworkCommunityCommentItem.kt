package network.community.model

import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge

/**
 * Every property has a default, so a response missing any key still decodes, with -1, an empty
 * string, false or Guest left in place.
 * Read and written by CommentItemSerializer (the server's keys: writerNickName, myLike, mine, ...).
 */
@Serializable(with = CommentItemSerializer::class)
data class NetworkCommunityCommentItem(
    val id: Long = -1L,
    val writerId: Long = -1L,
    val writerNickname: String = "",
    val writerImageUrl: String = "",
    val writerLevel: Int = -1,
    val writerLevelImageUrl: String = "",
    val writerBadge: NetworkProfileBadge? = null,
    val content: String = "",
    val likeCount: Long = 0,
    val reportCount: Long = 0,
    val createDateTime: DateTime = ZeroIds.zeroId,
    val isDeletedFromManager: Boolean = false,
    val isLiked: Boolean = false,
    val isReported: Boolean = false,
    val isMine: Boolean = false,
    val cursor: String = "",

    val replyLevel: Int = -1,

    val mentionId: Long = -1L,
    val mentionNickname: String = "",

    val replyCount: Long = 0,

    val postId: Long = -1,
    val communityId: Long = -1,

    val upperReplyId: Long = -1L,

    val isPostDeleted: Boolean = false,

    val writerGrade: MemberGrade = MemberGrade.Guest,

    val isPostReported: Boolean = false,

    val isReviewing: Boolean = false,

    val isBest: Boolean = false,
) {
    companion object
}
