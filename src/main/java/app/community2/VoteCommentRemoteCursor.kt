/*
 * Pairs a voteId with a nullable nextCursor, keyed by vote rather than by label.
 */
package app.community2

data class VoteCommentRemoteCursor(
    val voteId: String,
    val nextCursor: String?
)
