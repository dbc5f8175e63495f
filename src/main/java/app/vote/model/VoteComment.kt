/*
 * One comment's content and counts, its writer's profile details, and the viewer's like and
 * ownership flags.
 */
package app.vote.model

import app.model.ProfileBadge
import kotlinx.datetime.Instant as DateTime
/**
 * createDateTime is a kotlinx Instant, imported under the DateTime alias.
 */
data class VoteComment(
    val id: String,
    val createDateTime: DateTime,
    val content: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val writerId: String,
    val writerImageUrl: String,
    val writerLevelImageUrl: String,
    val writerNickname: String,
    val isMine: Boolean,
    val writerProfileBadge: ProfileBadge
)
