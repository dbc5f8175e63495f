/*
 * Holds one photo post as the network layer sees it, including writer details, image URLs, a
 * paging cursor and report, review and deletion flags. Missing fields fall back to -1 ids, empty
 * strings, false flags, PostType.Chat and an empty image list, and
 * NetworkCommunityPhotoPostSerializer handles its encoding.
 */
package network.community.model

import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge

@Serializable(with = NetworkCommunityPhotoPostSerializer::class)
data class NetworkCommunityPhotoPost(
    val postId: Long = -1L,
    val title: String = "",
    val content: String = "",
    val writerId: Long = -1L,
    val writerImageUrl: String = "",
    val level: Int = 0,
    val writerLevelImageUrl: String = "",
    val badge: NetworkProfileBadge? = null,
    val nickname: String = "",
    val isLiked: Boolean = false,
    val fileCount: Long = 0L,
    val postType: PostType = PostType.Chat,
    val cursor: String = "",
    val imageList: List<String> = emptyList(),
    val isReported: Boolean = false,
    val isReviewing: Boolean = false,
    val isDeleted: Boolean = false,
)
