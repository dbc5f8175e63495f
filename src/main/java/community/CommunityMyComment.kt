/*
 * Carries one comment with its writer's display fields, text, like count and state, creation time,
 * and owning post id, plus flags for best, manager deletion, and post deletion or reporting.
 */
package community

import app.model.ProfileBadge
import kotlinx.datetime.Instant as DateTime
data class CommunityMyComment(
    val id: String,
    val writerNickname: String,
    val writerImageUrl: String,
    val writerLevelImageUrl: String,
    val writerProfileBadge: ProfileBadge,
    val content: String,
    val likeCount: Long,
    val createDateTime: DateTime,
    val isDeletedFromManager: Boolean,
    val isLiked: Boolean,
    val postId: String,
    val isBest: Boolean,
    val isPostDeleted: Boolean,
    val isPostReported: Boolean
)
