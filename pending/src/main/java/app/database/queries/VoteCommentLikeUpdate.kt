package app.database.queries

import a7.a_2

class VoteCommentLikeUpdate(
    @JvmField val likeCount: Long,
    @JvmField val commentId: Long,
    @JvmField val voteId: String
) : (a_2) -> Any? {

    override fun invoke(conn: a_2): Any? {
        // likeCount is written as given rather than incremented, and isLiked is always set to 1.
        // The binding order is likeCount, voteId, commentId, which differs from the constructor's
        // order.
        val stmt = conn.s("UPDATE vote_comments SET likeCount = ?, isLiked = 1 WHERE voteId == ? AND id == ?")
        try {
            stmt.c(1, likeCount)
            stmt.h(2, voteId)
            stmt.c(3, commentId)
            stmt.f0()
        } finally { stmt.close() }
        return Unit
    }
}
