/*
 * Pairs a reply id with a byManager flag as a DeleteReplyDialogState.
 */
package popup

data class ShowReply(
    val replyId: String,
    val byManager: Boolean
) : DeleteReplyDialogState {
    override fun toString(): String = "Show(replyId=$replyId, byManager=$byManager)"
}
