/*
 * Immutable value for one community comment: writer profile, text, like and reply counts, creation
 * time, and ownership, like and best flags.
 */
package community

import app.model.ProfileBadge
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime

/**
 * Every property has a default, so CommunityComment() builds a blank comment by a Guest whose
 * createDateTime is ZeroIds.zeroId.
 */
data class CommunityComment(
    val id: String = "",
    val writerId: String = "",
    val writerNickname: String = "",
    val writerImageUrl: String = "",
    val writerLevelImageUrl: String = "",
    val writerProfileBadge: ProfileBadge = ProfileBadge(),
    val writerGrade: Grade = Grade.Guest,
    val content: String = "",
    val likeCount: Long = 0,
    val isLiked: Boolean = false,
    val replyCount: Long = 0,
    val createDateTime: DateTime = ZeroIds.zeroId,
    val isMine: Boolean = false,
    val isBest: Boolean = false,
    val isBestOnTop: Boolean = false
) {

}
