/*
 * Converts a stored my-post entity into a CommunityPostItem through the suspend function held in
 * instance.
 */
package app.community.mapping

import app.community2.CommunityMyPostEntity
import app.model.BadgeTypeInfo
import network.community.model.PostType
import app.model.ProfileBadge
import community.CommunityPostItem
import network.community.model.MediaType as EventStatus
import kotlinx.datetime.Instant

object CommunityMyPostMapper {
    /**
     * Three stored strings are parsed back with valueOf: the badge type, postCategory into
     * PostType, and mainImageMediaType into the MediaType imported here as EventStatus. Any string
     * that is not an exact constant name throws IllegalArgumentException. latestEpochMilliseconds
     * becomes an Instant, and only the 15dp badge image is kept.
     */
    val instance: suspend (CommunityMyPostEntity) -> CommunityPostItem = { item ->
        CommunityPostItem(
            id = item.id.toString(),
            writerId = item.writerId,
            nickname = item.nickname,
            writerImageUrl = item.writerImageUrl,
            levelImageUrl = item.levelImageUrl,
            profileBadge = ProfileBadge(
                imageUrl = item.writerProfileBadgeImageUrl15,
                type = BadgeTypeInfo.valueOf(item.writerProfileBadgeType)
            ),
            postType = PostType.valueOf(item.postCategory),
            title = item.title,
            mainImageThumbnailUrl = item.mainImageThumbnailUrl,
            mainImageMediaType = EventStatus.valueOf(item.mainImageMediaType),
            imageCount = item.imageCount,
            likeCount = item.likeCount,
            replyCount = item.replyCount,
            latestUpdateDateTime = Instant.fromEpochMilliseconds(item.latestEpochMilliseconds),
            isLiked = item.isLiked
        )
    }
}
