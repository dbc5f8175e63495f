package community

import network.community.model.MediaType as EventStatus

/**
 * Data class equality compares every field, including width and height, not only imageId.
 */
data class PostImage(
    val imageId: String,
    val communityId: String,
    val postId: String,
    val imageUrl: String,
    val imageLargeThumbnailUrl: String,
    val imageThumbnailUrl: String,
    val imageMediaType: EventStatus,
    val width: Int,
    val height: Int
)
