package app.vote.model

import kotlinx.datetime.Instant as q_2
/**
 * A lighter form than VoteReply, with no like, badge or ownership data.
 */
data class VoteSimpleComment(
    val id: String,
    val createDateTime: q_2,
    val content: String,
    val writerNickName: String
)
