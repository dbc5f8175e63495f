/*
 * Describes one image of a photo post, with its display position, media type, image URLs and pixel
 * dimensions.
 */
package community

import network.community.model.MediaType

data class CommunityPhotoPostImage(
    val imageId: String,
    val postId: String,
    val viewOrder: Int,
    val mainImageMediaType: MediaType,
    val imageUrl: String,
    val thumbnailUrl2to3: String,
    val largeThumbnailUrl: String,
    val width: Int,
    val height: Int,
    val ratio: Float,
)
