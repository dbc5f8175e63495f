package app.ui.compose4

import app.galnenor.model.QualaNiaReply
import network.NetworkQualaNiaComment

/** A reply to a funding notice as its screen shows it; [userId]'s own are marked as the writer's. */
fun NetworkQualaNiaComment.toUiModel(userId: Long): QualaNiaReply = toQualaNiaReply(userId, isReply = false)

/** A reply to another reply (a thread's entry). */
fun NetworkQualaNiaComment.toReplyUiModel(userId: Long): QualaNiaReply = toQualaNiaReply(userId, isReply = true)

// The network reply carries no manager flag: isManagerUser stays false.
private fun NetworkQualaNiaComment.toQualaNiaReply(userId: Long, isReply: Boolean) = QualaNiaReply(
    id, writer.id, writer.profileImage, writer.levelIcon, writer.nickName, false, mentionedUser.nickName, createDateTime,
    content, isLiked, likeCount, writer.id == userId, replyCount, isReply, cursor,
)
