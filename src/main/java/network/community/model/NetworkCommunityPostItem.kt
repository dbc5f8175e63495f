/*
 * Network model of one community post in a list, converted to and from the wire by
 * NetworkCommunityPostItemSerializer.
 */
package network.community.model

import serialization.InstantSerializer

import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge
import kotlinx.datetime.Instant

/**
 * Every property has a default. The ids id, communityId and writerId default to -1L, the counters
 * default to 0, and level defaults to -1 rather than 0. postType defaults to Chat, mainMediaType
 * to Jpeg and every flag to false, and badge is the only nullable property.
 */
@Serializable(with = NetworkCommunityPostItemSerializer::class)
data class NetworkCommunityPostItem(
    val id: Long = -1L,
    val communityId: Long = -1L,
    val likeCount: Long = 0,
    val reportCount: Long = 0,
    val replyCount: Long = 0,
    val readCount: Long = 0,
    val title: String = "",
    val writerId: Long = -1L,
    val popularityIndex: Double = 0.0,
    val fileCount: Long = 0,
    val postType: PostType = PostType.Chat,
    val cursor: String = "",
    @Serializable(with = InstantSerializer::class)
    val latestUpdateTime: Instant = ZeroIds.zeroId,
    val nickname: String = "",
    val profileImage: String = "",
    val level: Int = -1,
    val levelImageUrl: String = "",
    val badge: NetworkProfileBadge? = null,
    val mainImageUrl: String = "",
    val mainMediaType: MediaType = MediaType.Jpeg,
    val isReported: Boolean = false,
    val isReviewing: Boolean = false,
    val isDeleted: Boolean = false,
    val isNotice: Boolean = false,
    val isLiked: Boolean = false,
    val communityName: String = ""
) {
    /**
     * The empty companion gives the type a Companion that extension functions can be declared on.
     */
    companion object
}
