/*
 * Holds one post as seventeen read-only values and gives it value semantics: two instances are
 * equal, and hash alike, when every property matches. equals, hashCode and toString each walk the
 * properties in declaration order, so a new constructor property must be added to all three. If it
 * is not, comparisons, hashing and the printed form will ignore it. Only the two media properties
 * may be null, and each method accepts null there.
 */
package app.community2

class PartialCommunityMyPostEntity(
    val id: Long,
    val communityId: String,
    val title: String,
    val writerImageUrl: String,
    val levelImageUrl: String,
    val writerProfileBadgeImageUrl15: String,
    val writerProfileBadgeImageUrl18: String,
    val writerProfileBadgeType: String,
    val nickname: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val latestEpochMilliseconds: Long,
    val imageCount: Long,
    val mainImageThumbnailUrl: String?,
    val mainImageMediaType: String?,
    val postCategory: String,
) {
    /**
     * Returns true at once for the same reference and false for anything not of this class. It
     * then compares the properties one by one and stops at the first difference. Kotlin classes
     * are final by default, so the check admits only this exact type, and a sibling post class
     * holding identical values is still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartialCommunityMyPostEntity) return false
        if (id != other.id) return false
        if (communityId != other.communityId) return false
        if (title != other.title) return false
        if (writerImageUrl != other.writerImageUrl) return false
        if (levelImageUrl != other.levelImageUrl) return false
        if (writerProfileBadgeImageUrl15 != other.writerProfileBadgeImageUrl15) return false
        if (writerProfileBadgeImageUrl18 != other.writerProfileBadgeImageUrl18) return false
        if (writerProfileBadgeType != other.writerProfileBadgeType) return false
        if (nickname != other.nickname) return false
        if (likeCount != other.likeCount) return false
        if (isLiked != other.isLiked) return false
        if (replyCount != other.replyCount) return false
        if (latestEpochMilliseconds != other.latestEpochMilliseconds) return false
        if (imageCount != other.imageCount) return false
        // Kotlin's != is null-aware here: two nulls count as equal, while null against any string
        // counts as different.
        if (mainImageThumbnailUrl != other.mainImageThumbnailUrl) return false
        if (mainImageMediaType != other.mainImageMediaType) return false
        if (postCategory != other.postCategory) return false
        return true
    }

    /**
     * Folds every property into an Int with the multiplier 31, and the arithmetic wraps on
     * overflow. Long.hashCode XORs the upper and lower 32 bits, so an id of 1 and an id of
     * 4294967296 both start the result at 1. equals still tells those two apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + communityId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + writerImageUrl.hashCode()
        result = 31 * result + levelImageUrl.hashCode()
        result = 31 * result + writerProfileBadgeImageUrl15.hashCode()
        result = 31 * result + writerProfileBadgeImageUrl18.hashCode()
        result = 31 * result + writerProfileBadgeType.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + isLiked.hashCode()
        result = 31 * result + replyCount.hashCode()
        result = 31 * result + latestEpochMilliseconds.hashCode()
        result = 31 * result + imageCount.hashCode()
        result = 31 * result + (mainImageThumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (mainImageMediaType?.hashCode() ?: 0)
        result = 31 * result + postCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "PartialCommunityMyPostEntity(id=$id, communityId=$communityId, title=$title, writerImageUrl=$writerImageUrl, " +
            "levelImageUrl=$levelImageUrl, writerProfileBadgeImageUrl15=$writerProfileBadgeImageUrl15, " +
            "writerProfileBadgeImageUrl18=$writerProfileBadgeImageUrl18, writerProfileBadgeType=$writerProfileBadgeType, " +
            "nickname=$nickname, likeCount=$likeCount, isLiked=$isLiked, replyCount=$replyCount, " +
            "latestEpochMilliseconds=$latestEpochMilliseconds, imageCount=$imageCount, mainImageThumbnailUrl=$mainImageThumbnailUrl, " +
            "mainImageMediaType=$mainImageMediaType, postCategory=$postCategory)"
    }
}
