package app.ui.content

import kotlinx.serialization.Serializable

/** A vote comment's replies (app.comment.detail.CommentViewModel reads it as its CommentArgs), opened from the vote's comments. */
@Serializable
data class VoteRepliesRoute(
    val voteId: String,
    val commentId: String
)
