/*
 * Converts a stored my-comment entity into the CommunityMyComment domain model through the suspend
 * function held in instance.
 */
package app.community.mapping

import app.community2.CommunityMyCommentEntity
import app.model.BadgeTypeInfo
import app.model.ProfileBadge
import community.CommunityMyComment
import kotlinx.datetime.Instant

object CommunityMyCommentMapper {
    /**
     * Most fields copy over unchanged, with three exceptions. The numeric id becomes a string.
     * createEpochMilliseconds becomes an Instant, so 0 gives 1970-01-01T00:00:00Z.
     * BadgeTypeInfo.valueOf throws IllegalArgumentException when the stored badge type is not an
     * exact constant name.
     */
    val instance: suspend (CommunityMyCommentEntity) -> CommunityMyComment = { item ->
        CommunityMyComment(
            id = item.id.toString(),
            writerNickname = item.writerNickname,
            writerLevelImageUrl = item.writerLevelImageUrl,
            writerImageUrl = item.writerImageUrl,
            // The built badge holds one image: the 15dp one (as mapper/CommunityMappers' storedBadge).
            writerProfileBadge = ProfileBadge(
                imageUrl = item.writerProfileBadgeImageUrl15,
                type = BadgeTypeInfo.valueOf(item.writerProfileBadgeType)
            ),
            content = item.content,
            likeCount = item.likeCount,
            createDateTime = Instant.fromEpochMilliseconds(item.createEpochMilliseconds),
            isLiked = item.isLiked,
            isBest = item.isBest,
            postId = item.postId,
            isDeletedFromManager = item.isDeletedFromManager,
            isPostDeleted = item.isPostDeleted,
            isPostReported = item.isPostReported
        )
    }
}
