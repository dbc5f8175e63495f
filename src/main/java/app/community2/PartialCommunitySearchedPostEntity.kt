/*
 * Holds one post as seventeen read-only values with hand-written value equality, hashing and text
 * output, all over the same properties in the same order. equals is the authority on sameness, and
 * hashCode is only a fast pre-filter that agrees with it. When equals returns true the hashes
 * match, but equal hashes do not imply equality. The two media properties are nullable, and null
 * is handled in each of the three methods.
 */
package app.community2

class PartialCommunitySearchedPostEntity(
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
     * The identity check skips all work when both sides are one object. The is-check rejects null
     * and other types, including other post classes with the same fields. The remaining lines
     * compare values, with String compared by content and not by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartialCommunitySearchedPostEntity) return false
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
        // Both sides null passes this step, and null against a URL fails it.
        if (mainImageThumbnailUrl != other.mainImageThumbnailUrl) return false
        if (mainImageMediaType != other.mainImageMediaType) return false
        if (postCategory != other.postCategory) return false
        return true
    }

    /**
     * Worked start: with id 1 the result is 1. After communityId it becomes 31 +
     * communityId.hashCode(), and the sum is multiplied by 31 again before each later property is
     * added. Overflow wraps silently as Int arithmetic, which is expected.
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
        // Null contributes 0 through the elvis fallback, so a missing thumbnail never throws here.
        result = 31 * result + (mainImageThumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (mainImageMediaType?.hashCode() ?: 0)
        result = 31 * result + postCategory.hashCode()
        return result
    }

    /**
     * Interpolation renders a null media property as the text null. Every property, including the
     * nickname and URLs, appears in the output.
     */
    override fun toString(): String {
        return "PartialCommunitySearchedPostEntity(id=$id, communityId=$communityId, title=$title, writerImageUrl=$writerImageUrl, " +
            "levelImageUrl=$levelImageUrl, writerProfileBadgeImageUrl15=$writerProfileBadgeImageUrl15, " +
            "writerProfileBadgeImageUrl18=$writerProfileBadgeImageUrl18, writerProfileBadgeType=$writerProfileBadgeType, " +
            "nickname=$nickname, likeCount=$likeCount, isLiked=$isLiked, replyCount=$replyCount, " +
            "latestEpochMilliseconds=$latestEpochMilliseconds, imageCount=$imageCount, mainImageThumbnailUrl=$mainImageThumbnailUrl, " +
            "mainImageMediaType=$mainImageMediaType, postCategory=$postCategory)"
    }
}
