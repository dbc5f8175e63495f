/*
 * Groups sixteen database actions behind one Function1, selected by a branch fixed at construction
 * and fed by two strings. Most branches take a SQLiteConnection and follow the same steps: prepare
 * one statement, bind the strings, step, and close in finally. These branches update, delete or
 * read community posts, photo posts, comments and comment cursors. Branches 8, 12 and 14 instead
 * receive an already prepared SQLiteStatement and only bind its parameters, leaving stepping and
 * closing to the caller. Results are Unit for writes, or an Int, a single entity or a list for
 * reads, so each caller casts by branch.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import app.community2.CommunityPhotoPostEntity
import app.community2.CommunityPostCommentEntity
import app.community2.CommunityPostCommentRemoteCursor

/**
 * communityKey and postKey fill the statement parameters in order. In branch 13, postKey acts as a
 * postCategory filter; in the last branch, the two keys bind id and userId.
 */
class StringPairAction(
    val communityKey: kotlin.String,
    val postKey: kotlin.String,
    val branch: Int,
) : Function1<Any, Any> {
    /**
     * A p1 of the wrong type for its branch throws ClassCastException before any SQL runs.
     */
    override fun invoke(p1: Any): Any {
        when (branch) {
            0 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("update community_my_comment set isPostReported = 1 WHERE communityId = ? AND postId = ?")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    // step runs the UPDATE once and its result is ignored. A pair with no matching
                    // rows changes nothing.
                    _stmt.step()
                } finally {
                    // finally closes the statement even when bind or step throws, so a failure
                    // never leaves it open.
                    _stmt.close()
                }
                // Write branches return Unit so every branch fits the Function1<Any, Any>
                // signature.
                return Unit
            }
            1 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("select count(*) from community_photo_post where communityId = ? and id < (select id from community_photo_post where communityId = ? and postId = ?)")
                try {
                    _stmt.bindText(1, communityKey)
                    // communityKey is bound twice because it is used by both the outer query and
                    // the subquery.
                    _stmt.bindText(2, communityKey)
                    _stmt.bindText(3, postKey)
                    val _result: kotlin.Int
                    // count(*) returns one row. The fallback of 0 covers a step that yields no
                    // row.
                    if (_stmt.step()) {
                        val _tmp: kotlin.Int
                        // The Long count is narrowed to Int for the result.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("update community_photo_post set isLiked = 1 where communityId = ? and postId = ?")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            3 -> {
                val _connection = p1 as SQLiteConnection
                // Expects one row. If several rows match, only the first is read.
                val _stmt = _connection.prepare("SELECT * FROM community_photo_post WHERE communityId = ? and postId = ?")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    // Column indexes are resolved by name once. If any of these columns is
                    // missing, getColumnIndexOrThrow throws before any row is read.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfPostId = getColumnIndexOrThrow(_stmt, "postId")
                    val _columnIndexOfCommunityId =
                        getColumnIndexOrThrow(_stmt, "communityId")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfWriterId = getColumnIndexOrThrow(_stmt, "writerId")
                    val _columnIndexOfWriterImageUrl =
                        getColumnIndexOrThrow(_stmt, "writerImageUrl")
                    val _columnIndexOfWriterLevelImageUrl =
                        getColumnIndexOrThrow(_stmt, "writerLevelImageUrl")
                    val _columnIndexOfWriterProfileBadgeImageUrl15 =
                        getColumnIndexOrThrow(_stmt, "writerProfileBadgeImageUrl15")
                    val _columnIndexOfWriterProfileBadgeImageUrl18 =
                        getColumnIndexOrThrow(_stmt, "writerProfileBadgeImageUrl18")
                    val _columnIndexOfWriterProfileBadgeType =
                        getColumnIndexOrThrow(_stmt, "writerProfileBadgeType")
                    val _columnIndexOfNickname = getColumnIndexOrThrow(_stmt, "nickname")
                    val _columnIndexOfIsLiked = getColumnIndexOrThrow(_stmt, "isLiked")
                    val _columnIndexOfImageCount =
                        getColumnIndexOrThrow(_stmt, "imageCount")
                    val _columnIndexOfPostCategory =
                        getColumnIndexOrThrow(_stmt, "postCategory")
                    val _columnIndexOfCursor = getColumnIndexOrThrow(_stmt, "cursor")
                    val _result: CommunityPhotoPostEntity
                    // Only the first row is mapped, and step is not called again.
                    if (_stmt.step()) {
                        val _tmpId: kotlin.Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpPostId: kotlin.String
                        _tmpPostId = _stmt.getText(_columnIndexOfPostId)
                        val _tmpCommunityId: kotlin.String
                        _tmpCommunityId = _stmt.getText(_columnIndexOfCommunityId)
                        val _tmpTitle: kotlin.String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpContent: kotlin.String
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                        val _tmpWriterId: kotlin.String
                        _tmpWriterId = _stmt.getText(_columnIndexOfWriterId)
                        val _tmpWriterImageUrl: kotlin.String
                        _tmpWriterImageUrl = _stmt.getText(_columnIndexOfWriterImageUrl)
                        val _tmpWriterLevelImageUrl: kotlin.String
                        _tmpWriterLevelImageUrl = _stmt.getText(_columnIndexOfWriterLevelImageUrl)
                        val _tmpWriterProfileBadgeImageUrl15: kotlin.String
                        _tmpWriterProfileBadgeImageUrl15 =
                            _stmt.getText(_columnIndexOfWriterProfileBadgeImageUrl15)
                        val _tmpWriterProfileBadgeImageUrl18: kotlin.String
                        _tmpWriterProfileBadgeImageUrl18 =
                            _stmt.getText(_columnIndexOfWriterProfileBadgeImageUrl18)
                        val _tmpWriterProfileBadgeType: kotlin.String
                        _tmpWriterProfileBadgeType = _stmt.getText(_columnIndexOfWriterProfileBadgeType)
                        val _tmpNickname: kotlin.String
                        _tmpNickname = _stmt.getText(_columnIndexOfNickname)
                        val _tmpIsLiked: kotlin.Boolean
                        // isLiked is stored as an integer, so any non-zero value is true.
                        _tmpIsLiked = _stmt.getLong(_columnIndexOfIsLiked).toInt() != 0
                        val _tmpImageCount: kotlin.Long
                        _tmpImageCount = _stmt.getLong(_columnIndexOfImageCount)
                        val _tmpPostCategory: kotlin.String
                        _tmpPostCategory = _stmt.getText(_columnIndexOfPostCategory)
                        val _tmpCursor: kotlin.String
                        _tmpCursor = _stmt.getText(_columnIndexOfCursor)
                        _result =
                            CommunityPhotoPostEntity(
                                id = _tmpId,
                                postId = _tmpPostId,
                                communityId = _tmpCommunityId,
                                title = _tmpTitle,
                                content = _tmpContent,
                                writerId = _tmpWriterId,
                                writerImageUrl = _tmpWriterImageUrl,
                                writerLevelImageUrl = _tmpWriterLevelImageUrl,
                                writerProfileBadgeImageUrl15 = _tmpWriterProfileBadgeImageUrl15,
                                writerProfileBadgeImageUrl18 = _tmpWriterProfileBadgeImageUrl18,
                                writerProfileBadgeType = _tmpWriterProfileBadgeType,
                                nickname = _tmpNickname,
                                isLiked = _tmpIsLiked,
                                imageCount = _tmpImageCount,
                                postCategory = _tmpPostCategory,
                                cursor = _tmpCursor,
                            )
                    } else {
                        // error throws IllegalStateException when no row matches. Callers must be
                        // sure the post exists, or catch the exception.
                        error(
                            "The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.CommunityPhotoPostEntity>."
                        )
                    }
                    // Reached only after a row was mapped. The empty case throws above, so _result
                    // is always set here.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                val _connection = p1 as SQLiteConnection
                // Removes only the post row. Its images are deleted separately by branch 5, and
                // neither branch triggers the other.
                val _stmt = _connection.prepare("DELETE FROM community_photo_post WHERE communityId = ? AND postId = ?")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            5 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("DELETE FROM community_photo_post_image WHERE communityId = ? AND postId = ?")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            6 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("delete from community_post_comment where communityId = ? and postId = ? and isBestOnTop = 1")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            7 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("SELECT * FROM community_post_comment WHERE communityId == ? and postId = ?")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    // Same name-based index lookup as branch 3, covering all the comment columns.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfPostId = getColumnIndexOrThrow(_stmt, "postId")
                    val _columnIndexOfCommunityId =
                        getColumnIndexOrThrow(_stmt, "communityId")
                    val _columnIndexOfWriterId = getColumnIndexOrThrow(_stmt, "writerId")
                    val _columnIndexOfWriterNickname =
                        getColumnIndexOrThrow(_stmt, "writerNickname")
                    val _columnIndexOfWriterImageUrl =
                        getColumnIndexOrThrow(_stmt, "writerImageUrl")
                    val _columnIndexOfWriterLevelImageUrl =
                        getColumnIndexOrThrow(_stmt, "writerLevelImageUrl")
                    val _columnIndexOfWriterProfileBadgeImageUrl15 =
                        getColumnIndexOrThrow(_stmt, "writerProfileBadgeImageUrl15")
                    val _columnIndexOfWriterProfileBadgeImageUrl18 =
                        getColumnIndexOrThrow(_stmt, "writerProfileBadgeImageUrl18")
                    val _columnIndexOfWriterProfileBadgeType =
                        getColumnIndexOrThrow(_stmt, "writerProfileBadgeType")
                    val _columnIndexOfWriterGrade =
                        getColumnIndexOrThrow(_stmt, "writerGrade")
                    val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfLikeCount =
                        getColumnIndexOrThrow(_stmt, "likeCount")
                    val _columnIndexOfIsLiked = getColumnIndexOrThrow(_stmt, "isLiked")
                    val _columnIndexOfReplyCount =
                        getColumnIndexOrThrow(_stmt, "replyCount")
                    val _columnIndexOfCreateEpochMilliseconds =
                        getColumnIndexOrThrow(_stmt, "createEpochMilliseconds")
                    val _columnIndexOfIsMine = getColumnIndexOrThrow(_stmt, "isMine")
                    val _columnIndexOfIsBest = getColumnIndexOrThrow(_stmt, "isBest")
                    val _columnIndexOfIsBestOnTop =
                        getColumnIndexOrThrow(_stmt, "isBestOnTop")
                    val _columnIndexOfCursor = getColumnIndexOrThrow(_stmt, "cursor")
                    val _result = mutableListOf<CommunityPostCommentEntity>()
                    // Each step maps one row into an entity. The loop ends when step returns
                    // false.
                    while (_stmt.step()) {
                        val _item: CommunityPostCommentEntity
                        val _tmpId: kotlin.Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpPostId: kotlin.String
                        _tmpPostId = _stmt.getText(_columnIndexOfPostId)
                        val _tmpCommunityId: kotlin.String
                        _tmpCommunityId = _stmt.getText(_columnIndexOfCommunityId)
                        val _tmpWriterId: kotlin.String
                        _tmpWriterId = _stmt.getText(_columnIndexOfWriterId)
                        val _tmpWriterNickname: kotlin.String
                        _tmpWriterNickname = _stmt.getText(_columnIndexOfWriterNickname)
                        val _tmpWriterImageUrl: kotlin.String
                        _tmpWriterImageUrl = _stmt.getText(_columnIndexOfWriterImageUrl)
                        val _tmpWriterLevelImageUrl: kotlin.String
                        _tmpWriterLevelImageUrl = _stmt.getText(_columnIndexOfWriterLevelImageUrl)
                        val _tmpWriterProfileBadgeImageUrl15: kotlin.String
                        _tmpWriterProfileBadgeImageUrl15 =
                            _stmt.getText(_columnIndexOfWriterProfileBadgeImageUrl15)
                        val _tmpWriterProfileBadgeImageUrl18: kotlin.String
                        _tmpWriterProfileBadgeImageUrl18 =
                            _stmt.getText(_columnIndexOfWriterProfileBadgeImageUrl18)
                        val _tmpWriterProfileBadgeType: kotlin.String
                        _tmpWriterProfileBadgeType = _stmt.getText(_columnIndexOfWriterProfileBadgeType)
                        val _tmpWriterGrade: kotlin.String
                        _tmpWriterGrade = _stmt.getText(_columnIndexOfWriterGrade)
                        val _tmpContent: kotlin.String
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                        val _tmpLikeCount: kotlin.Long
                        _tmpLikeCount = _stmt.getLong(_columnIndexOfLikeCount)
                        val _tmpIsLiked: kotlin.Boolean
                        _tmpIsLiked = _stmt.getLong(_columnIndexOfIsLiked).toInt() != 0
                        val _tmpReplyCount: kotlin.Long
                        _tmpReplyCount = _stmt.getLong(_columnIndexOfReplyCount)
                        val _tmpCreateEpochMilliseconds: kotlin.Long
                        _tmpCreateEpochMilliseconds = _stmt.getLong(_columnIndexOfCreateEpochMilliseconds)
                        val _tmpIsMine: kotlin.Boolean
                        // isMine, isBest and isBestOnTop are integer flags, so any non-zero value
                        // reads as true.
                        _tmpIsMine = _stmt.getLong(_columnIndexOfIsMine).toInt() != 0
                        val _tmpIsBest: kotlin.Boolean
                        _tmpIsBest = _stmt.getLong(_columnIndexOfIsBest).toInt() != 0
                        val _tmpIsBestOnTop: kotlin.Boolean
                        _tmpIsBestOnTop = _stmt.getLong(_columnIndexOfIsBestOnTop).toInt() != 0
                        val _tmpCursor: kotlin.String
                        _tmpCursor = _stmt.getText(_columnIndexOfCursor)
                        _item =
                            CommunityPostCommentEntity(
                                id = _tmpId,
                                postId = _tmpPostId,
                                communityId = _tmpCommunityId,
                                writerId = _tmpWriterId,
                                writerNickname = _tmpWriterNickname,
                                writerImageUrl = _tmpWriterImageUrl,
                                writerLevelImageUrl = _tmpWriterLevelImageUrl,
                                writerProfileBadgeImageUrl15 = _tmpWriterProfileBadgeImageUrl15,
                                writerProfileBadgeImageUrl18 = _tmpWriterProfileBadgeImageUrl18,
                                writerProfileBadgeType = _tmpWriterProfileBadgeType,
                                writerGrade = _tmpWriterGrade,
                                content = _tmpContent,
                                likeCount = _tmpLikeCount,
                                isLiked = _tmpIsLiked,
                                replyCount = _tmpReplyCount,
                                createEpochMilliseconds = _tmpCreateEpochMilliseconds,
                                isMine = _tmpIsMine,
                                isBest = _tmpIsBest,
                                isBestOnTop = _tmpIsBestOnTop,
                                cursor = _tmpCursor,
                            )
                        _result.add(_item)
                    }
                    // The whole list is built before returning, and finally then closes the
                    // statement.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                // The caller prepares, steps and closes this statement. Only parameters 1 and 2
                // are bound, so its SQL must take communityKey first and postKey second.
                val _stmt = p1 as SQLiteStatement
                _stmt.bindText(1, communityKey)
                _stmt.bindText(2, postKey)
                return Unit
            }
            9 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("delete from community_post_comment where communityId = ? and postId = ?")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            10 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("delete from community_post_comment_remote_cursors where communityId = ? and postId = ?")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            11 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("SELECT * FROM community_post_comment_remote_cursors where communityId = ? and postId = ?")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    val _columnIndexOfCommunityId =
                        getColumnIndexOrThrow(_stmt, "communityId")
                    val _columnIndexOfPostId = getColumnIndexOrThrow(_stmt, "postId")
                    val _columnIndexOfNextCursor =
                        getColumnIndexOrThrow(_stmt, "nextCursor")
                    val _result: CommunityPostCommentRemoteCursor
                    // Single-row read like branch 3: no row throws, and extra rows are ignored.
                    if (_stmt.step()) {
                        val _tmpCommunityId: kotlin.String
                        _tmpCommunityId = _stmt.getText(_columnIndexOfCommunityId)
                        val _tmpPostId: kotlin.String
                        _tmpPostId = _stmt.getText(_columnIndexOfPostId)
                        val _tmpNextCursor: kotlin.String?
                        if (_stmt.isNull(_columnIndexOfNextCursor)) {
                            _tmpNextCursor = null
                        } else {
                            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
                        }
                        _result =
                            CommunityPostCommentRemoteCursor(
                                communityId = _tmpCommunityId,
                                postId = _tmpPostId,
                                nextCursor = _tmpNextCursor,
                            )
                    } else {
                        // Throws IllegalStateException when no cursor row exists for the pair.
                        error(
                            "The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.CommunityPostCommentRemoteCursor>."
                        )
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            12 -> {
                val _stmt = p1 as SQLiteStatement
                // postKey fills both parameters 2 and 3, so the caller's SQL must use that value
                // twice, as branch 13's statement does.
                _stmt.bindText(1, communityKey)
                _stmt.bindText(2, postKey)
                _stmt.bindText(3, postKey)
                return Unit
            }
            13 -> {
                val _connection = p1 as SQLiteConnection
                // Because of '' = ?, an empty postKey matches every row of the community. A
                // non-empty value such as "A" deletes only rows whose postCategory equals it.
                val _stmt = _connection.prepare("DELETE FROM community_post WHERE communityId = ? AND ('' = ? OR postCategory = ?)")
                try {
                    _stmt.bindText(1, communityKey)
                    _stmt.bindText(2, postKey)
                    _stmt.bindText(3, postKey)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            14 -> {
                // Same binding as branch 8, for a different statement prepared by the caller that
                // takes communityKey and then postKey.
                val _stmt = p1 as SQLiteStatement
                _stmt.bindText(1, communityKey)
                _stmt.bindText(2, postKey)
                return Unit
            }
            else -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("update eventPopupEntity set doNotShowToday = ? where id = ? and userId = ?")
                try {
                    // The new value is fixed at 1, so this branch can set doNotShowToday but never
                    // clear it.
                    _stmt.bindLong(1, 1L)
                    _stmt.bindText(2, communityKey)
                    _stmt.bindText(3, postKey)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
        }
    }
}
