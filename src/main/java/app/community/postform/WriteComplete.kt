/*
 * Data class pairing a communityId with a postId, compared by value.
 */
package app.community.postform

data class WriteComplete(
    val communityId: String,
    val postId: String
)
