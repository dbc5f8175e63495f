/*
 * Holds a short comment's id, creation instant, text and writer nickname as immutable values.
 */
package app.vote.model

import kotlinx.datetime.Instant
data class VoteSimpleComment(
    val id: String,
    val createDateTime: Instant,
    val content: String,
    val writerNickName: String
)
