/*
 * A LikeResult event that carries the user and community ids handed to onLikeClick.
 */
package app.community.photo

data class ShowUserInfo(
    val userId: String,
    val communityId: String
) : LikeResult
