/*
 * Holds one searched post with exactly the same eighteen properties and types as
 * CommunityPostEntity. Because it is a separate data class, an instance never equals a
 * CommunityPostEntity even when every value matches.
 */
package app.community2

/**
 * All properties are val, so a change means building a new instance, for example with copy.
 */
data class CommunitySearchedPostEntity(
    val id: Long,
    val communityId: String,
    val title: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val imageCount: Long,
    val mainImageThumbnailUrl: String,
    val mainImageMediaType: String,
    val latestEpochMilliseconds: Long,
    val writerId: String,
    val levelImageUrl: String,
    val writerProfileBadgeImageUrl15: String,
    val writerProfileBadgeImageUrl18: String,
    val writerProfileBadgeType: String,
    val writerImageUrl: String,
    val nickname: String,
    val postCategory: String,
)
