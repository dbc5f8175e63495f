package network.community.model

import serialization.InstantSerializer

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge

/**
 * Every property has a default, so a payload missing any key still decodes: absent ids become -1,
 * strings empty, counts zero, and times ZeroIds.zeroId. DateTime needs InstantSerializer named at
 * each use.
 */
@Serializable(with = NetworkCommunityPostDetailSerializer::class)
data class NetworkCommunityPostDetail(
    val id: Long = -1,
    val communityId: Long = -1,
    val content: String = "",
    val createTime: @Serializable(InstantSerializer::class) DateTime = ZeroIds.zeroId,
    val likeCount: Long = 0,
    val reportCount: Long = 0,
    val replyCount: Long = 0,
    val readCount: Long = 0,
    val modifyTime: @Serializable(InstantSerializer::class) DateTime = ZeroIds.zeroId,
    val title: String = "",
    val writerId: Long = -1,
    val popularityIndex: Double = 0.0,
    val postType: PostType = PostType.Chat,
    val images: List<String> = emptyList(),
    val latestUpdateTime: @Serializable(InstantSerializer::class) DateTime = ZeroIds.zeroId,
    val nickName:String = "",
    val profileImage:String = "",
    val level: Int = 0,
    val levelImage: String = "",
    val badge: NetworkProfileBadge? = null,
    val writerGrade: MemberGrade = MemberGrade.Guest,

    val reviewing: Boolean = false,
    val myReport: Boolean = false,

    val isNotice: Boolean = false,
    val deleted: Boolean = false,
    val reject: Boolean = false,

    val myLike: Boolean  = false,
    val mine: Boolean = false
)
