package app.community.mapping

import app.community2.CommunityMyCommentEntity
import app.model.BadgeTypeInfo
import app.model.ProfileBadge
import community.CommunityMyComment
import kotlinx.datetime.Instant

object CommunityMyCommentMapper {
    /**
     * The badge type must match a BadgeTypeInfo name exactly, or valueOf throws
     * IllegalArgumentException.
     */
    val instance: suspend (CommunityMyCommentEntity) -> CommunityMyComment = { item ->
        CommunityMyComment(
            id = item.id.toString(),
            nickname = item.writerNickname,
            levelImageUrl = item.writerLevelImageUrl,
            writerImageUrl = item.writerImageUrl,
            profileBadge = ProfileBadge(
                item.writerProfileBadgeImageUrl15,
                item.writerProfileBadgeImageUrl18,
                BadgeTypeInfo.valueOf(item.writerProfileBadgeType)
            ),
            content = item.content,
            likeCount = item.likeCount,
            latestUpdateDateTime = Instant.fromEpochMilliseconds(item.createEpochMilliseconds),
            isLiked = item.isLiked,
            isBest = item.isBest,
            postId = item.postId,
            isDeletedContent = item.isDeletedFromManager,
            isPostDeleted = item.isPostDeleted,
            isPostReported = item.isPostReported
        )
    }
}
