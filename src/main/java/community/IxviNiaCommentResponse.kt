package community

import app.model.ProfileBadge
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime

/**
 * A comment of a detail screen's comment list (IxviNiaDetailScreenContent), with the fields it reads. writerId is
 * null when the writer is gone; then the profile and badge taps do nothing.
 */
data class IxviNiaCommentResponse(
    val id: String = "",
    val writerId: String? = null,
    val writerNickname: String = "",
    val writerImageUrl: String = "",
    val writerLevelImageUrl: String = "",
    val writerProfileBadge: ProfileBadge = ProfileBadge(),
    val writerGrade: Grade = Grade.Guest,
    val mentionNickname: String = "",
    val content: String = "",
    val likeCount: Long = 0,
    val isLiked: Boolean = false,
    val createDateTime: DateTime = ZeroIds.zeroId,
    val isMine: Boolean = false,
)
