/*
 * Holds one of twelve operations chosen by the action code, each run by passing invoke a single
 * argument whose type the branch requires. Codes 0 to 10 treat that argument as a
 * SQLiteConnection: nine delete or update rows in community comment and post tables, and code 6
 * reads a single comment into a CommunityPostCommentEntity or null. Any other code treats the
 * argument as a Compose placement scope and positions two lists of Placeables using constraints
 * packed into longValue. The two Serializable fields must be Strings for the database codes and
 * lists of Placeables for placement, or the casts throw.
 */
package app.database.queries

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.community2.CommunityPostCommentEntity
import java.io.Serializable

class CommunityCommentAction(
    val first: Serializable,
    val second: Serializable,
    val longValue: Long,
    val action: Int,
) : Function1<Any, Any?> {
    /**
     * Database branches return Unit except code 6, which returns the entity or null. Bind order
     * differs by branch: codes 0 and 2 to 6 bind first as communityId, second as postId and
     * longValue as the comment id, while codes 1 and 7 to 10 bind first as the new postCategory,
     * second as communityId and longValue as the post id.
     */
    override fun invoke(p: Any): Any? = when (action) {
        0 -> {
            first as String
            second as String

            // Each statement is prepared, run once with step and closed in finally, so nothing
            // stays open when binding or execution throws.
            val __sql = "DELETE FROM community_my_comment WHERE communityId = ? AND postId = ? AND id = ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        1 -> {
            first as String
            second as String

            // Codes 1, 7, 8, 9 and 10 run the same category update, each touching only its own
            // table; a row absent from a table is simply not changed there.
            val __sql = "update community_my_post set postCategory = ? where communityId = ? and id = ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        2 -> {
            first as String
            second as String

            // Deleting an id that is not present changes no rows and raises no error.
            val __sql = "DELETE FROM community_post_comment WHERE communityId == ? and postId = ? and id == ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        3 -> {
            first as String
            second as String

            // Calling this twice for the same comment adds 2 to likeCount while isLiked stays 1,
            // because the SQL does not read the current isLiked value.
            val __sql = "UPDATE community_post_comment SET likeCount = likeCount + 1, isLiked = 1 WHERE communityId == ? and postId = ? and id == ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        4 -> {
            first as String
            second as String

            // The SQL applies no floor, so a replyCount of 0 becomes -1 after this runs.
            val __sql = "UPDATE community_post_comment SET replyCount = replyCount - 1 WHERE communityId == ? and postId = ? and id == ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        5 -> {
            first as String
            second as String

            // This is the counterpart of code 4, and a call to each on the same comment leaves
            // replyCount where it started.
            val __sql = "UPDATE community_post_comment SET replyCount = replyCount + 1 WHERE communityId == ? and postId = ? and id == ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        6 -> {
            first as String
            second as String

            // The isBestOnTop = 0 filter means a comment whose flag is set yields null here even
            // when a row with its id exists.
            val __sql = "SELECT * FROM community_post_comment WHERE communityId = ? and postId = ? and id = ? and isBestOnTop = 0"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                // Column indices are resolved once, before stepping, and getColumnIndexOrThrow
                // throws if the result lacks any of the named columns.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPostId = getColumnIndexOrThrow(_stmt, "postId")
                val _columnIndexOfCommunityId = getColumnIndexOrThrow(_stmt, "communityId")
                val _columnIndexOfWriterId = getColumnIndexOrThrow(_stmt, "writerId")
                val _columnIndexOfWriterNickname = getColumnIndexOrThrow(_stmt, "writerNickname")
                val _columnIndexOfWriterImageUrl = getColumnIndexOrThrow(_stmt, "writerImageUrl")
                val _columnIndexOfWriterLevelImageUrl = getColumnIndexOrThrow(_stmt, "writerLevelImageUrl")
                val _columnIndexOfWriterProfileBadgeImageUrl15 = getColumnIndexOrThrow(_stmt, "writerProfileBadgeImageUrl15")
                val _columnIndexOfWriterProfileBadgeImageUrl18 = getColumnIndexOrThrow(_stmt, "writerProfileBadgeImageUrl18")
                val _columnIndexOfWriterProfileBadgeType = getColumnIndexOrThrow(_stmt, "writerProfileBadgeType")
                val _columnIndexOfWriterGrade = getColumnIndexOrThrow(_stmt, "writerGrade")
                val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfLikeCount = getColumnIndexOrThrow(_stmt, "likeCount")
                val _columnIndexOfIsLiked = getColumnIndexOrThrow(_stmt, "isLiked")
                val _columnIndexOfReplyCount = getColumnIndexOrThrow(_stmt, "replyCount")
                val _columnIndexOfCreateEpochMilliseconds = getColumnIndexOrThrow(_stmt, "createEpochMilliseconds")
                val _columnIndexOfIsMine = getColumnIndexOrThrow(_stmt, "isMine")
                val _columnIndexOfIsBest = getColumnIndexOrThrow(_stmt, "isBest")
                val _columnIndexOfIsBestOnTop = getColumnIndexOrThrow(_stmt, "isBestOnTop")
                val _columnIndexOfCursor = getColumnIndexOrThrow(_stmt, "cursor")
                val _result: CommunityPostCommentEntity?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpPostId: String
                    _tmpPostId = _stmt.getText(_columnIndexOfPostId)
                    val _tmpCommunityId: String
                    _tmpCommunityId = _stmt.getText(_columnIndexOfCommunityId)
                    val _tmpWriterId: String
                    _tmpWriterId = _stmt.getText(_columnIndexOfWriterId)
                    val _tmpWriterNickname: String
                    _tmpWriterNickname = _stmt.getText(_columnIndexOfWriterNickname)
                    val _tmpWriterImageUrl: String
                    _tmpWriterImageUrl = _stmt.getText(_columnIndexOfWriterImageUrl)
                    val _tmpWriterLevelImageUrl: String
                    _tmpWriterLevelImageUrl = _stmt.getText(_columnIndexOfWriterLevelImageUrl)
                    val _tmpWriterProfileBadgeImageUrl15: String
                    _tmpWriterProfileBadgeImageUrl15 = _stmt.getText(_columnIndexOfWriterProfileBadgeImageUrl15)
                    val _tmpWriterProfileBadgeImageUrl18: String
                    _tmpWriterProfileBadgeImageUrl18 = _stmt.getText(_columnIndexOfWriterProfileBadgeImageUrl18)
                    val _tmpWriterProfileBadgeType: String
                    _tmpWriterProfileBadgeType = _stmt.getText(_columnIndexOfWriterProfileBadgeType)
                    val _tmpWriterGrade: String
                    _tmpWriterGrade = _stmt.getText(_columnIndexOfWriterGrade)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpLikeCount: Long
                    _tmpLikeCount = _stmt.getLong(_columnIndexOfLikeCount)
                    val _tmpIsLiked: Boolean
                    val _tmp: Int
                    // SQLite stores booleans as integers, so any nonzero value reads as true:
                    // stored 1 or 2 gives true, stored 0 gives false.
                    _tmp = _stmt.getLong(_columnIndexOfIsLiked).toInt()
                    _tmpIsLiked = _tmp != 0
                    val _tmpReplyCount: Long
                    _tmpReplyCount = _stmt.getLong(_columnIndexOfReplyCount)
                    val _tmpCreateEpochMilliseconds: Long
                    _tmpCreateEpochMilliseconds = _stmt.getLong(_columnIndexOfCreateEpochMilliseconds)
                    val _tmpIsMine: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMine).toInt()
                    _tmpIsMine = _tmp_1 != 0
                    val _tmpIsBest: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsBest).toInt()
                    _tmpIsBest = _tmp_2 != 0
                    val _tmpIsBestOnTop: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsBestOnTop).toInt()
                    _tmpIsBestOnTop = _tmp_3 != 0
                    val _tmpCursor: String
                    _tmpCursor = _stmt.getText(_columnIndexOfCursor)
                    // The constructor arguments follow the entity's parameter order, so adding or
                    // reordering entity fields requires changing this call and the index lookups
                    // above.
                    _result = CommunityPostCommentEntity(_tmpId,_tmpPostId,_tmpCommunityId,_tmpWriterId,_tmpWriterNickname,_tmpWriterImageUrl,_tmpWriterLevelImageUrl,_tmpWriterProfileBadgeImageUrl15,_tmpWriterProfileBadgeImageUrl18,_tmpWriterProfileBadgeType,_tmpWriterGrade,_tmpContent,_tmpLikeCount,_tmpIsLiked,_tmpReplyCount,_tmpCreateEpochMilliseconds,_tmpIsMine,_tmpIsBest,_tmpIsBestOnTop,_tmpCursor)
                } else {
                    _result = null
                }
                // The try block's value is returned, and the finally block still closes the
                // statement after the entity has been built.
                _result
            } finally {
                _stmt.close()
            }
        }

        7 -> {
            first as String
            second as String

            val __sql = "update community_post set postCategory = ? where communityId = ? and id = ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        8 -> {
            first as String
            second as String

            val __sql = "update community_searched_post set postCategory = ? where communityId = ? and id = ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        9 -> {
            first as String
            second as String

            val __sql = "update popular_post set postCategory = ? where communityId = ? and id = ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        10 -> {
            first as String
            second as String

            val __sql = "update recommended_post set postCategory = ? where communityId = ? and id = ?"
            val _stmt = (p as SQLiteConnection).prepare(__sql)
            try {
                _stmt.bindText(1, first)
                _stmt.bindText(2, second)
                _stmt.bindLong(3, longValue)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        else -> {
            // Placement runs inside the layout's placement phase, so this branch performs no
            // database work and ignores the SQL paths above.
            p as Placeable.PlacementScope

            // longValue holds the packed layout constraints here
            for (placeable in first as ArrayList<Placeable>) {
                // Each Placeable in the first list is centred horizontally and placed at 20
                // percent of the maximum height; with maxWidth 1000, width 200 and maxHeight 2000,
                // it lands at x 400 and y 400.
                with(p) {
                    // placeRelative mirrors x in right-to-left layouts, but a centred x gives the
                    // same visual position either way.
                    placeable.placeRelative(
                        x = (Constraints(longValue).maxWidth - placeable.width) / 2,
                        y = (Constraints(longValue).maxHeight * 0.2).toInt(),
                        zIndex = 0f
                    )
                }
            }

            // The second list is also centred horizontally, and when several items share this spot
            // they overlap.
            for (placeable in second as ArrayList<Placeable>) {
                with(p) {
                    // Each item's bottom edge meets the maximum height: with maxHeight 2000 and
                    // height 150, y is 1850.
                    placeable.placeRelative(
                        x = (Constraints(longValue).maxWidth - placeable.width) / 2,
                        y = Constraints(longValue).maxHeight - placeable.height,
                        zIndex = 0f
                    )
                }
            }
            Unit
        }
    }
}
