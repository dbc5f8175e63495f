/*
 * Holds a post summary as ten read-only values with value equality, hashing and text output over
 * all of them, in declaration order. The thumbnail URL and media type are the only nullable
 * properties. Any new property must be added to all three methods.
 */
package app.community2

class PartialPopularPostEntity(
    val id: Long,
    val communityId: String,
    val title: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val fileCount: Long,
    val mainThumbnailUrl: String?,
    val mainMediaType: String?,
    val postCategory: String
) {
    /**
     * A match needs the exact class and all ten equal values, and the check stops at the first
     * difference. Two nulls in a media property count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartialPopularPostEntity) return false
        if (id != other.id) return false
        if (communityId != other.communityId) return false
        if (title != other.title) return false
        if (likeCount != other.likeCount) return false
        if (isLiked != other.isLiked) return false
        if (replyCount != other.replyCount) return false
        if (fileCount != other.fileCount) return false
        if (mainThumbnailUrl != other.mainThumbnailUrl) return false
        if (mainMediaType != other.mainMediaType) return false
        if (postCategory != other.postCategory) return false
        return true
    }

    /**
     * Uses the 31 multiplier over the ten properties in the order used by equals. A null media
     * property adds 0, and isLiked adds 1231 or 1237.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + communityId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + isLiked.hashCode()
        result = 31 * result + replyCount.hashCode()
        result = 31 * result + fileCount.hashCode()
        result = 31 * result + (mainThumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (mainMediaType?.hashCode() ?: 0)
        result = 31 * result + postCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "PartialPopularPostEntity(id=$id, communityId=$communityId, title=$title, likeCount=$likeCount, isLiked=$isLiked, replyCount=$replyCount, fileCount=$fileCount, mainThumbnailUrl=$mainThumbnailUrl, mainMediaType=$mainMediaType, postCategory=$postCategory)"
    }
}
