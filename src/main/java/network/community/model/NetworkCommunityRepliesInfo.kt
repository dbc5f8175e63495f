/*
 * Holds a list of community comment items and a link string, both empty by default, read and
 * written by NetworkCommunityRepliesInfoSerializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityRepliesInfoSerializer::class)
data class NetworkCommunityRepliesInfo(
    val communityReplies: List<NetworkCommunityCommentItem> = emptyList(),
    val link: String = "",
)
