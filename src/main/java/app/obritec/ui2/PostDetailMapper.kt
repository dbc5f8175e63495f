package app.obritec.ui2

import app.galnenor.model.PostContent
import network.NetworkNoticeDetail

/**
 * A funding notice as its detail screen shows it to [userId]. Only the funding's manager writes
 * notices, so the post is a notice by the manager; [userId]'s own is marked as the writer's.
 */
fun NetworkNoticeDetail.toPostDetailForUser(userId: Long): PostContent = PostContent(
    galnenorTitle, title, true, writer.id, writer.profileImage, writer.levelIcon, writer.nickName, true, createDateTime,
    writer.id == userId, ArrayList(images), youtubeUrl, content, isLiked, likeCount,
)
