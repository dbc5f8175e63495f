/*
 * Holds one reply to a vote as immutable values, with only the generated data-class members.
 */
package app.vote.model

import app.model.ProfileBadge
import kotlinx.datetime.Instant
/**
 * Nothing here keeps likeCount in step with isLiked.
 */
data class VoteReply(
    val content: String,
    val createDateTime: Instant,
    val id: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val writerId: String,
    val writerImageUrl: String,
    val writerLevelImageUrl: String,
    val writerProfileBadge: ProfileBadge,
    val writerNickname: String,
    val mentionNickname: String,
    val isMine: Boolean
)
