/*
 * Holds one post as seventeen read-only values and compares them structurally rather than by
 * reference. equals decides identity from every property, and hashCode mixes the same properties,
 * so equal instances always produce equal hashes. toString prints every property, including the
 * nickname and image URLs. All properties are vals of String, Long or Boolean, so an instance's
 * hash does not change after construction, and it keeps its place in hash-based sets and maps.
 */
package app.community2

class PartialCommunityPostEntity(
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
     * Only another instance of this exact class can match. The properties are then checked in
     * declaration order, and the first mismatch returns false without reading the rest.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartialCommunityPostEntity) return false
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
        // Each Boolean feeds into equality like any other property, so the same post seen liked
        // and unliked gives two unequal instances.
        if (isLiked != other.isLiked) return false
        if (replyCount != other.replyCount) return false
        if (latestEpochMilliseconds != other.latestEpochMilliseconds) return false
        if (imageCount != other.imageCount) return false
        if (mainImageThumbnailUrl != other.mainImageThumbnailUrl) return false
        if (mainImageMediaType != other.mainImageMediaType) return false
        if (postCategory != other.postCategory) return false
        return true
    }

    /**
     * Each step computes result = 31 * result + the next property's hash, in the same order as
     * equals. Reordering the steps changes the hash values but does not break the equals and
     * hashCode rule.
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
        // Boolean hashes on the JVM are 1231 for true and 1237 for false, so flipping isLiked
        // changes the result here by 6 before the remaining multiplications.
        result = 31 * result + isLiked.hashCode()
        result = 31 * result + replyCount.hashCode()
        result = 31 * result + latestEpochMilliseconds.hashCode()
        result = 31 * result + imageCount.hashCode()
        // A null URL adds 0. A string whose own hash is 0 gives the same contribution, and equals
        // still separates the two cases.
        result = 31 * result + (mainImageThumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (mainImageMediaType?.hashCode() ?: 0)
        result = 31 * result + postCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "PartialCommunityPostEntity(id=$id, communityId=$communityId, title=$title, writerImageUrl=$writerImageUrl, " +
            "levelImageUrl=$levelImageUrl, writerProfileBadgeImageUrl15=$writerProfileBadgeImageUrl15, " +
            "writerProfileBadgeImageUrl18=$writerProfileBadgeImageUrl18, writerProfileBadgeType=$writerProfileBadgeType, " +
            "nickname=$nickname, likeCount=$likeCount, isLiked=$isLiked, replyCount=$replyCount, " +
            "latestEpochMilliseconds=$latestEpochMilliseconds, imageCount=$imageCount, mainImageThumbnailUrl=$mainImageThumbnailUrl, " +
            "mainImageMediaType=$mainImageMediaType, postCategory=$postCategory)"
    }
}
