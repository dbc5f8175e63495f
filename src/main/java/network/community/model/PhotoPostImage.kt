/*
 * Holds one photo post image, converted by NetworkPhotoPostImageSerializer: id, view order, media
 * type, width, height, endpoint and creation instant. The defaults are id -1, Jpeg, zero width and
 * height, and ZeroIds.zeroId.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkPhotoPostImageSerializer::class)
data class NetworkPhotoPostImage(
    val imageId: Long = -1,
    val viewOrder: Int = 0,
    val mediaType: MediaType = MediaType.Jpeg,
    val width: Int = 0,
    val height: Int = 0,
    val endpoint: String = "",
    val createDateTime: DateTime = ZeroIds.zeroId,
)
