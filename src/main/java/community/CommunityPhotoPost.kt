/*
 * Holds one photo post: its text, writer display fields, like state and category, and a mutable
 * ArrayList of images that holders can change in place.
 */
package community

import network.community.model.PostType
import community.CommunityPhotoPostImage
import app.model.ProfileBadge

data class CommunityPhotoPost(
    val postId: String,
    val title: String,
    val content: String,
    val writerId: String,
    val writerImageUrl: String,
    val writerLevelImageUrl: String,
    val writerProfileBadge: ProfileBadge,
    val nickname: String,
    val isLiked: Boolean,
    val postCategory: PostType,
    val images: ArrayList<CommunityPhotoPostImage>
)
