/*
 * Identifies a comment to show; only commentId is required, while postId and byManager have
 * defaults.
 */
package popup

data class ShowComment(
    val postId: String = "",
    val commentId: String,
    val byManager: Boolean = false
) : CommentArgs {
    override fun toString(): String =
        "Show(postId=$postId, commentId=$commentId, byManager=$byManager)"
}
