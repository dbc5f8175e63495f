/*
 * Maps an integer code to one prepared SQLite statement aimed at a single row identified by a text
 * key and a numeric id. The statements are like and reply-counter updates and deletes on four post
 * tables, counter updates, a delete and a single-row read on vote_comments, and a conditional
 * delete on galnenorPopup for any other code. CommunityPostAction is itself a function from
 * SQLiteConnection to Any?, so the three constructor values are fixed once and the chosen
 * statement runs each time it is invoked with a connection. Every branch prepares, binds the text
 * key at position 1 and the id at position 2, steps, then closes in finally. Only code 18 returns
 * data.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import app.community2.VoteCommentEntity

// Runs the query selected by [operation] with [parentId] and [id] as its two arguments.
class CommunityPostAction(
    private val parentId: String,
    private val id: Long,
    private val operation: Int,
) : (SQLiteConnection) -> Any? {
    /**
     * The connection is borrowed: the method closes only the statements it prepares, never the
     * connection, and it opens no transaction itself, so making several codes apply together is
     * left to the caller.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        // Codes 0–11 come in groups of four per table in the order like, reply decrement, reply
        // increment, delete: 0–3 community_my_post, 4–7 community_post, 8–11
        // community_searched_post; for example, code 6 is the reply increment on community_post
        // because 6 − 4 = 2.
        when (operation) {
            // A like both raises likeCount and sets isLiked to 1, and the WHERE clause does not
            // test isLiked, so running code 0 twice on a row with likeCount 5 leaves 7 with
            // isLiked still 1.
            0 -> {
                val _sql =
                    "update community_my_post set likeCount = likeCount + 1, isLiked = 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    // SQLite parameter positions start at 1, so index 1 feeds the communityId
                    // placeholder and index 2 feeds the id placeholder; swapping the two bind
                    // calls would compare the text key against id.
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    // For an UPDATE or DELETE a single step runs the whole statement; its boolean
                    // result is ignored, and keys that match no row change nothing and raise no
                    // error.
                    _stmt.step()
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws; such an exception still propagates to the caller.
                    _stmt.close()
                }
            }
            // The SQL sets no lower bound, so a replyCount of 3 becomes 2 and a replyCount of 0
            // becomes -1.
            1 -> {
                val _sql =
                    "update community_my_post set replyCount = replyCount - 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Reply increment mirrors code 1, so running 2 and then 1 on the same row returns
            // replyCount to its starting value.
            2 -> {
                val _sql =
                    "update community_my_post set replyCount = replyCount + 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Removes only rows matching both keys; other rows with the same communityId stay.
            3 -> {
                val _sql: String = "DELETE FROM community_my_post WHERE communityId = ? AND id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Same like update as code 0 but on community_post; each table keeps its own counters,
            // so this code changes no other table.
            4 -> {
                val _sql =
                    "update community_post set likeCount = likeCount + 1, isLiked = 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Reply decrement for community_post, with the same missing lower bound as code 1.
            5 -> {
                val _sql =
                    "update community_post set replyCount = replyCount - 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            6 -> {
                val _sql =
                    "update community_post set replyCount = replyCount + 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Delete for community_post, the last of its group of four.
            7 -> {
                val _sql: String = "DELETE FROM community_post WHERE communityId = ? AND id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // community_searched_post follows the same four-step order as the two tables before
            // it.
            8 -> {
                val _sql =
                    "update community_searched_post set likeCount = likeCount + 1, isLiked = 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            9 -> {
                val _sql =
                    "update community_searched_post set replyCount = replyCount - 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            10 -> {
                val _sql =
                    "update community_searched_post set replyCount = replyCount + 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Delete for community_searched_post, closing the 0–11 range of grouped codes.
            11 -> {
                val _sql: String = "DELETE FROM community_searched_post WHERE communityId = ? AND id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // popular_post uses only three codes in a different order, 12 reply decrement, 13
            // like, 14 reply increment, and has no delete code, so the group-of-four arithmetic
            // for 0–11 does not carry over here.
            12 -> {
                val _sql =
                    "update popular_post set replyCount = replyCount - 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Like on popular_post, with the same double-count behavior as code 0 when repeated.
            13 -> {
                val _sql =
                    "update popular_post set likeCount = likeCount + 1, isLiked = 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            14 -> {
                val _sql =
                    "update popular_post set replyCount = replyCount + 1 where communityId = ? and id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // vote_comments rows are keyed by voteId instead of communityId, with parentId still
            // filling the first placeholder; SQLite treats == the same as =.
            15 -> {
                val _sql: String = "DELETE FROM vote_comments WHERE voteId == ? AND id == ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Reply decrement on vote_comments, again without a lower bound.
            16 -> {
                val _sql: String =
                    "UPDATE vote_comments SET replyCount = replyCount - 1 WHERE voteId == ? AND id == ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // Reply increment on vote_comments, the counterpart of code 16.
            17 -> {
                val _sql: String =
                    "UPDATE vote_comments SET replyCount = replyCount + 1 WHERE voteId == ? AND id == ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // The only reading code: it yields the matching comment as a VoteCommentEntity, or
            // null when no row matches.
            18 -> {
                val _sql: String = "SELECT * FROM vote_comments WHERE voteId == ? AND id == ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    // Column positions are resolved by name before stepping, so the mapping does
                    // not depend on the table's column order; getColumnIndexOrThrow throws if a
                    // named column is missing from the SELECT * result.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfVoteId: Int =
                        getColumnIndexOrThrow(_stmt, "voteId")
                    val _columnIndexOfCreateDateTime: Int =
                        getColumnIndexOrThrow(_stmt, "createDateTime")
                    val _columnIndexOfContent: Int =
                        getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfLikeCount: Int =
                        getColumnIndexOrThrow(_stmt, "likeCount")
                    val _columnIndexOfIsLiked: Int =
                        getColumnIndexOrThrow(_stmt, "isLiked")
                    val _columnIndexOfReplyCount: Int =
                        getColumnIndexOrThrow(_stmt, "replyCount")
                    val _columnIndexOfWriterId: Int =
                        getColumnIndexOrThrow(_stmt, "writerId")
                    val _columnIndexOfWriterImageUrl: Int =
                        getColumnIndexOrThrow(_stmt, "writerImageUrl")
                    val _columnIndexOfWriterLevelImageUrl: Int =
                        getColumnIndexOrThrow(_stmt, "writerLevelImageUrl")
                    val _columnIndexOfWriterNickName: Int =
                        getColumnIndexOrThrow(_stmt, "writerNickName")
                    val _columnIndexOfWriterProfileBadgeImageUrl15: Int =
                        getColumnIndexOrThrow(_stmt, "writerProfileBadgeImageUrl15")
                    val _columnIndexOfWriterProfileBadgeImageUrl18: Int =
                        getColumnIndexOrThrow(_stmt, "writerProfileBadgeImageUrl18")
                    val _columnIndexOfWriterProfileBadgeType: Int =
                        getColumnIndexOrThrow(_stmt, "writerProfileBadgeType")
                    val _result: VoteCommentEntity?
                    if (_stmt.step()) {
                        // isLiked is stored as an integer and becomes true for any non-zero value,
                        // so 1 gives true and 0 gives false; likeCount and replyCount are read as
                        // Long.
                        _result =
                                VoteCommentEntity(
                                    id = _stmt.getLong(_columnIndexOfId),
                                    voteId = _stmt.getText(_columnIndexOfVoteId),
                                    createDateTime = _stmt.getText(_columnIndexOfCreateDateTime),
                                    content = _stmt.getText(_columnIndexOfContent),
                                    likeCount = _stmt.getLong(_columnIndexOfLikeCount),
                                    isLiked = (_stmt.getLong(_columnIndexOfIsLiked)
                                            .toInt()) != 0,
                                    replyCount = _stmt.getLong(_columnIndexOfReplyCount),
                                    writerId = _stmt.getText(_columnIndexOfWriterId),
                                    writerImageUrl = _stmt.getText(_columnIndexOfWriterImageUrl),
                                    writerLevelImageUrl = _stmt.getText(_columnIndexOfWriterLevelImageUrl),
                                    writerNickName = _stmt.getText(_columnIndexOfWriterNickName),
                                    writerProfileBadgeImageUrl15 = _stmt.getText(_columnIndexOfWriterProfileBadgeImageUrl15),
                                    writerProfileBadgeImageUrl18 = _stmt.getText(_columnIndexOfWriterProfileBadgeImageUrl18),
                                    writerProfileBadgeType = _stmt.getText(_columnIndexOfWriterProfileBadgeType),
                                )
                    } else {
                        // No match yields null rather than an exception, so callers must check the
                        // result before use.
                        _result = null
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the entity reaches the caller; this branch never reaches the
                    // final return Unit.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Fallback for every code outside 0–18, including negative values and 19 or
                // higher. Only rows whose doNotShowAgain is 0 are deleted, so a row with 1 there
                // survives even when both keys match.
                val _sql =
                    "delete from galnenorPopup where id = ? and userId = ? and doNotShowAgain = 0"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Here parentId goes to the id placeholder and the numeric id to the userId
                    // placeholder, so the constructor values line up with columns differently than
                    // in the other branches.
                    _stmt.bindText(_argIndex, parentId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }
        // All non-reading codes end here, so their callers receive Unit and get no row count or
        // success flag.
        return Unit
    }
}
