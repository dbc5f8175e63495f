/*
 * Sets a vote comment's likeCount to the given value and marks it liked, matching by voteId and
 * comment id; it returns Unit and changes nothing when no row matches.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class VoteCommentLikeUpdate(
    @JvmField val likeCount: Long,
    @JvmField val commentId: Long,
    @JvmField val voteId: String
) : (SQLiteConnection) -> Any? {

    override fun invoke(conn: SQLiteConnection): Any? {
        val stmt = conn.prepare("UPDATE vote_comments SET likeCount = ?, isLiked = 1 WHERE voteId == ? AND id == ?")
        try {
            stmt.bindLong(1, likeCount)
            stmt.bindText(2, voteId)
            stmt.bindLong(3, commentId)
            stmt.step()
        } finally { stmt.close() }
        return Unit
    }
}
