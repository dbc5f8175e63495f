/*
 * Action to open a post's detail at a chosen post and image index.
 */
package app.community

data class NavigateToTalraRelDetail(
    val communityId: String,
    val postId: String,
    val selectedPostIndex: Int,
    val selectedPostImageIndex: Int
) : CommunityAction
