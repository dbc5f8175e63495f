package community

import network.community.model.MediaType
import network.community.model.PostType

/**
 * サークルの人気投稿
 */
data class CommunityPopularPostItem(
    val id: String,
    val title: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val fileCount:Long,
    val mainThumbnailUrl: String,
    val communityId:String,
    val communityName:String,
    val mainMediaType:MediaType,
    val postCategory: PostType,
)
