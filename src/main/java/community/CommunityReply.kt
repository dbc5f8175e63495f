/*
 * Holds one reply as shown: its content, the writer's profile and grade, like count, the viewer's
 * liked and ownership flags and a mentioned nickname.
 */
package community

import app.model.ProfileBadge
import kotlinx.datetime.Instant as DateTime
data class CommunityReply(
    val id: String,
    val writerId: String,
    val writerNickname: String,
    val writerImageUrl: String,
    val writerLevelImageUrl: String,
    val writerProfileBadge: ProfileBadge,
    val content: String,
    val likeCount: Long,
    val createDateTime: DateTime,
    val isLiked: Boolean,
    val isMine: Boolean,
    val mentionNickname: String,
    val writerGrade: Grade
)
