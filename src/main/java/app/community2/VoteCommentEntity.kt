/*
 * Immutable record of one comment on a vote, with like and reply counts and writer display data.
 */
package app.community2

/**
 * createDateTime is a raw string, unlike the epoch-millisecond times in the other entities.
 */
data class VoteCommentEntity(
    val id: Long,
    val voteId: String,
    val createDateTime: String,
    val content: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val writerId: String,
    val writerImageUrl: String,
    val writerLevelImageUrl: String,
    val writerNickName: String,
    val writerProfileBadgeImageUrl15: String,
    val writerProfileBadgeImageUrl18: String,
    val writerProfileBadgeType: String
)
