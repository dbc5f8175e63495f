/*
 * Describes one post image; every field has a default, so missing keys still decode as id -1, zero
 * size and order, and Jpeg type.
 */
package network.community.model

import serialization.InstantSerializer

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

/**
 * Decoding uses NetworkPostImageSerializer instead of the generated serializer.
 */
@Serializable(with = NetworkPostImageSerializer::class)
data class NetworkPostImage(
    val id: Long = -1,
    val communityId: Long = -1,
    val postId: Long = -1,
    val createTime: @Serializable(InstantSerializer::class) DateTime = ZeroIds.zeroId,
    val endpoint: String = "",
    val mediaType: MediaType = MediaType.Jpeg,
    val viewOrder: Int = 0,
    val width: Int = 0,
    val height: Int = 0
    )
