/*
 * Immutable record of one comment, carrying its writer's display data, its like state, its
 * creation time in epoch milliseconds, and flags about the comment and its post.
 */
package app.community2

/**
 * As a data class, equality and copy cover all seventeen fields, so two comments differ if any one
 * flag differs.
 */
data class CommunityMyCommentEntity(
    val id: Long,
    val communityId: String,
    val writerNickname: String,
    val writerImageUrl: String,
    val writerLevelImageUrl: String,
    val writerProfileBadgeImageUrl15: String,
    val writerProfileBadgeImageUrl18: String,
    val writerProfileBadgeType: String,
    val content: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val createEpochMilliseconds: Long,
    val isDeletedFromManager: Boolean,
    val postId: String,
    val isBest: Boolean,
    val isPostDeleted: Boolean,
    val isPostReported: Boolean
)
