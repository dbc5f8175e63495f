/*
 * Queued screen event naming the post, its list position and the image to open.
 */
package app.feature.screens

data class NavigateToTalraRelDetail(
    val communityId: String,
    val postId: String,
    val selectedPostIndex: Int,
    val selectedPostImageIndex: Int,
)
