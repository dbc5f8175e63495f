/*
 * Wraps one community post's ID string in its own type.
 */
package community

data class CommunityPostId(
    val postId: String
)
