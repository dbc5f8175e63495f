/*
 * Holds one community post as an immutable record: counters, the viewer's like state, main image,
 * latest time in epoch milliseconds, writer profile and badge images, and category.
 */
package app.community2

/**
 * Being a data class, it gets equals, hashCode and copy over all eighteen properties.
 */
data class CommunityPostEntity(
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
