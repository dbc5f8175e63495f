package community

import network.community.model.PostType
import network.community.model.MediaType
import app.model.ProfileBadge
import kotlinx.datetime.Instant as DateTime

/**
 * Required: id, title, counts, latestUpdateDateTime and nickname. Others default to blank, false,
 * MediaType.Jpeg and PostType.Chat.
 */
data class CommunityPostItem(
    val id: String,
    val title: String,
    val likeCount: Long,
    val replyCount: Long,
    val imageCount: Long,
    val latestUpdateDateTime: DateTime,
    val writerId: String = "",
    val levelImageUrl: String = "",
    val profileBadge: ProfileBadge = ProfileBadge(),
    val writerImageUrl: String = "",
    val nickname: String,
    val isLiked: Boolean = false,
    val isNotice: Boolean = false,
    val mainImageThumbnailUrl: String = "",
    val mainImageMediaType: MediaType = MediaType.Jpeg,
    val postType: PostType = PostType.Chat
)
