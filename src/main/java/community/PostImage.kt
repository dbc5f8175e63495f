/*
 * One media item of a post: IDs, full and thumbnail URLs, media type, width and height.
 */
package community

import network.community.model.MediaType

data class PostImage(
    val imageId: String,
    val communityId: String,
    val postId: String,
    val imageUrl: String,
    val imageLargeThumbnailUrl: String,
    val imageThumbnailUrl: String,
    val imageMediaType: MediaType,
    val width: Int,
    val height: Int
)
