/*
 * Wraps asCommunityPhotoPostImage as a suspend function value that turns a stored photo-post image
 * entity into CommunityPhotoPostImage.
 */
package app.community.mapping

import app.community2.CommunityPhotoPostImageEntity
import community.CommunityPhotoPostImage
import app.screen.compose.asCommunityPhotoPostImage

object CommunityPhotoPostImageMapper {
    val instance: suspend (CommunityPhotoPostImageEntity) -> CommunityPhotoPostImage = { item ->
        item.asCommunityPhotoPostImage()
    }

}
