/*
 * Holds a post summary as seven read-only values and compares them as values, not references. The
 * thumbnail URL and media type may be null.
 */
package app.community2

class PartialRecommendedPostEntity(
    val id: Long,
    val communityId: String,
    val title: String,
    val fileCount: Long,
    val mainThumbnailUrl: String?,
    val mainMediaType: String?,
    val postCategory: String
) {
    /**
     * Two instances are equal only when both are this class and all seven properties match. Null
     * media properties equal each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartialRecommendedPostEntity) return false
        if (id != other.id) return false
        if (communityId != other.communityId) return false
        if (title != other.title) return false
        if (fileCount != other.fileCount) return false
        if (mainThumbnailUrl != other.mainThumbnailUrl) return false
        if (mainMediaType != other.mainMediaType) return false
        if (postCategory != other.postCategory) return false
        return true
    }

    /**
     * Folds the seven properties with the multiplier 31, and nulls add 0. Equal instances
     * therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + communityId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + fileCount.hashCode()
        result = 31 * result + (mainThumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (mainMediaType?.hashCode() ?: 0)
        result = 31 * result + postCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "PartialRecommendedPostEntity(id=$id, communityId=$communityId, title=$title, fileCount=$fileCount, mainThumbnailUrl=$mainThumbnailUrl, mainMediaType=$mainMediaType, postCategory=$postCategory)"
    }
}
