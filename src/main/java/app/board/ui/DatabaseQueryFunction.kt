/*
 * Picks one of many one-argument behaviours from an integer fixed at construction, so one class
 * can stand in for many different function values. Indexes 0 to 10 only check that the argument is
 * a String and return Unit. Indexes 11 and 12 map a value to another value. Indexes 13 to 24 read
 * or clear tables that each hold a label and a nullable nextCursor. Index 25 onward, including
 * every unlisted index, reads one row of content_activation by category and name. Each database
 * branch takes an open SQLiteConnection, prepares one statement, reads at most the first row, and
 * closes the statement before it returns or throws.
 */
package app.board.ui

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.community2.CommunityMyCommentRemoteCursor
import app.community2.CommunityMyPostRemoteCursor
import app.community2.CommunityPhotoPostRemoteCursor
import app.community2.CommunityPostRemoteCursor
import app.community2.CommunitySearchedPostRemoteCursor
import app.community2.ContentActivationEntity
import app.punch2.PunchProjectItem
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Shared function body: the index picks a no-op callback, a mapper or a Room query.
class DatabaseQueryFunction(private val queryIndex: Int) : (Any?) -> Any? {
    /**
     * The caller must pass the argument type that matches queryIndex. Every cast below targets a
     * non-null type, so a null or mismatched argument throws at the top of its branch, before any
     * database work starts.
     */
    override fun invoke(p1: Any?): Any? {
        // The index never changes for an instance, so each call takes the same branch. Any index
        // not listed, including a negative one, falls through to the else branch and runs the
        // community/write activation query.
        when (queryIndex) {
            // Indexes 0 through 10 behave the same way. Each accepts only a String, ignores its
            // content and returns Unit, so it fits where a String-to-Unit callback is expected and
            // has no effect beyond the type check.
            0 -> {
                // The cast is the only work done here, and a non-String or null argument throws at
                // this point.
                p1 as String
                return Unit
            }

            1 -> {
                p1 as String
                return Unit
            }

            2 -> {
                p1 as String
                return Unit

            }

            3 -> {
                p1 as String
                return Unit

            }

            4 -> {
                p1 as String
                return Unit
            }

            5 -> {
                p1 as String
                return Unit

            }

            6 -> {
                p1 as String
                return Unit

            }

            7 -> {
                p1 as String
                return Unit

            }

            8 -> {
                p1 as String
                return Unit

            }

            9 -> {
                p1 as String
                return Unit
            }

            10 -> {
                p1 as String
                return Unit


            }

            11 -> {
                // Index 11 returns the id of a PunchProjectItem unchanged. The caller gets it back
                // as Any? and must cast it to the id's own type.
                p1 as PunchProjectItem
                return p1.id
            }

            // Index 12 expects a Map<String, Long>. Because of type erasure this cast checks only
            // that the argument is a Map, so a wrong key or value type shows up only at the Long
            // cast below.
            12 -> {
                p1 as Map<String, Long>
                // A missing key makes get return null, and the cast to Long then throws, so the
                // caller must always supply WholeMilliseconds. For example, 1500 becomes a
                // Duration of 1.5 seconds, and 0 becomes a zero Duration.
                return (p1.get("WholeMilliseconds") as Long).toDuration(DurationUnit.MILLISECONDS)
            }

            // Reads the single row of community_attendance_remote_cursors into a
            // CommunityPostRemoteCursor. An empty table is an error rather than a null result, so
            // the caller must make sure a row exists first.
            13 -> {
                p1 as SQLiteConnection
                val _sql: String =
                    "SELECT * FROM community_attendance_remote_cursors"
                // The statement is prepared before the try, so a failure in prepare leaves nothing
                // to close. Once the statement exists, the finally block closes it on every exit
                // path.
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    // Column positions are looked up by name before the first step. A table
                    // missing label or nextCursor therefore throws even when it holds no rows, and
                    // the code does not depend on the column order that SELECT * returns.
                    val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                    val _columnIndexOfNextCursor: Int = getColumnIndexOrThrow(_stmt, "nextCursor")
                    val _result: CommunityPostRemoteCursor
                    // Only the first row is read and any further rows are ignored. Without ORDER
                    // BY, SQLite does not fix which row comes first.
                    if (_stmt.step()) {
                        val _tmpLabel: String
                        // label is read with no null check, so the code treats it as a non-null
                        // column.
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        // nextCursor is nullable. A SQL NULL stays a Kotlin null instead of being
                        // read as text, so a stored cursor can carry no next value.
                        val _tmpNextCursor: String?
                        if (_stmt.isNull(_columnIndexOfNextCursor)) {
                            _tmpNextCursor = null
                        } else {
                            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
                        }
                        // The object is built from the two values read above while the statement
                        // is still open; it is closed only when finally runs.
                        _result = CommunityPostRemoteCursor(
                            label = _tmpLabel, nextCursor = _tmpNextCursor
                        )
                    } else {
                        // Throws IllegalStateException when the table has no row. The finally
                        // block still closes the statement.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.CommunityPostRemoteCursor>.")
                    }
                    // A return inside try still runs finally first, so the caller gets the object
                    // only after the statement has been closed.
                    return _result
                } finally {
                    // This close runs after a normal return and also after error() throws, so
                    // neither path leaves a statement open.
                    _stmt.close()
                }
            }

            // Removes every row from community_attendance_remote_cursors. Running it on an empty
            // table is not an error.
            14 -> {
                p1 as SQLiteConnection
                val _sql: String =
                    "DELETE FROM community_attendance_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    // step() is called once and its Boolean result is ignored. A DELETE yields no
                    // rows, so one call runs it to completion.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Unit is returned after the statement is closed. Callers learn only that the
                // delete finished without throwing, not how many rows it removed.
                return Unit

            }

            // The same single-step delete as index 14, run against
            // community_my_comment_remote_cursors.
            15 -> {
                p1 as SQLiteConnection
                val _sql: String =
                    "DELETE FROM community_my_comment_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit

            }

            // Reads community_my_comment_remote_cursors into a CommunityMyCommentRemoteCursor. It
            // uses the same column lookup and null handling as index 13 and likewise throws when
            // the table is empty.
            16 -> {
                p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM community_my_comment_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                    val _columnIndexOfNextCursor: Int = getColumnIndexOrThrow(_stmt, "nextCursor")
                    val _result: CommunityMyCommentRemoteCursor
                    if (_stmt.step()) {
                        val _tmpLabel: String
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        val _tmpNextCursor: String?
                        if (_stmt.isNull(_columnIndexOfNextCursor)) {
                            _tmpNextCursor = null
                        } else {
                            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
                        }
                        _result = CommunityMyCommentRemoteCursor(
                            label = _tmpLabel, nextCursor = _tmpNextCursor
                        )
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.CommunityMyCommentRemoteCursor>.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // The same single-row read for community_my_post_remote_cursors, producing a
            // CommunityMyPostRemoteCursor. An empty table again throws.
            17 -> {
                p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM community_my_post_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                    val _columnIndexOfNextCursor: Int = getColumnIndexOrThrow(_stmt, "nextCursor")
                    val _result: CommunityMyPostRemoteCursor
                    if (_stmt.step()) {
                        val _tmpLabel: String
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        val _tmpNextCursor: String?
                        if (_stmt.isNull(_columnIndexOfNextCursor)) {
                            _tmpNextCursor = null
                        } else {
                            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
                        }
                        _result = CommunityMyPostRemoteCursor(
                            label = _tmpLabel, nextCursor = _tmpNextCursor
                        )
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.CommunityMyPostRemoteCursor>.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Clears community_my_post_remote_cursors with one step and closes the statement
            // before returning Unit.
            18 -> {
                p1 as SQLiteConnection
                val _sql: String = "DELETE FROM community_my_post_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit

            }

            // Reads community_photo_post_remote_cursors like the other cursor reads. Unlike them,
            // it returns null on an empty table instead of throwing, so callers of this index must
            // handle a null result.
            19 -> {
                p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM community_photo_post_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                    val _columnIndexOfNextCursor: Int = getColumnIndexOrThrow(_stmt, "nextCursor")
                    // Declared nullable, unlike the result in the other cursor reads, because the
                    // empty case below assigns null.
                    val _result: CommunityPhotoPostRemoteCursor?
                    if (_stmt.step()) {
                        val _tmpLabel: String
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        val _tmpNextCursor: String?
                        if (_stmt.isNull(_columnIndexOfNextCursor)) {
                            _tmpNextCursor = null
                        } else {
                            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
                        }
                        _result = CommunityPhotoPostRemoteCursor(
                            label = _tmpLabel, nextCursor = _tmpNextCursor
                        )
                    } else {
                        // With no row there is no stored cursor, so null is returned and the
                        // finally block still closes the statement.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Clears community_photo_post_remote_cursors. Afterwards index 19 returns null until a
            // row is written again.
            20 -> {
                p1 as SQLiteConnection
                val _sql: String = "DELETE FROM community_photo_post_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit

            }

            // Reads community_post_remote_cursors into a CommunityPostRemoteCursor. This is the
            // same result type as index 13 but comes from a different table, and an empty table
            // throws.
            21 -> {
                p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM community_post_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                    val _columnIndexOfNextCursor: Int = getColumnIndexOrThrow(_stmt, "nextCursor")
                    val _result: CommunityPostRemoteCursor
                    if (_stmt.step()) {
                        val _tmpLabel: String
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        val _tmpNextCursor: String?
                        if (_stmt.isNull(_columnIndexOfNextCursor)) {
                            _tmpNextCursor = null
                        } else {
                            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
                        }
                        _result = CommunityPostRemoteCursor(
                            label = _tmpLabel, nextCursor = _tmpNextCursor
                        )
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.CommunityPostRemoteCursor>.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Clears community_post_remote_cursors. A later read through index 21 throws until a
            // row is inserted again.
            22 -> {
                p1 as SQLiteConnection
                val _sql: String = "DELETE FROM community_post_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit

            }

            // Clears community_searched_post_remote_cursors. Its read counterpart is index 24,
            // which comes after this delete in the list.
            23 -> {
                p1 as SQLiteConnection
                val _sql: String = "DELETE FROM community_searched_post_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit

            }

            // Reads community_searched_post_remote_cursors into a
            // CommunitySearchedPostRemoteCursor. As in every cursor read except index 19, an empty
            // table is an error.
            24 -> {
                p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM community_searched_post_remote_cursors"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                    val _columnIndexOfNextCursor: Int = getColumnIndexOrThrow(_stmt, "nextCursor")
                    val _result: CommunitySearchedPostRemoteCursor
                    if (_stmt.step()) {
                        val _tmpLabel: String
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        val _tmpNextCursor: String?
                        if (_stmt.isNull(_columnIndexOfNextCursor)) {
                            _tmpNextCursor = null
                        } else {
                            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
                        }
                        _result = CommunitySearchedPostRemoteCursor(
                            label = _tmpLabel, nextCursor = _tmpNextCursor
                        )
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.CommunitySearchedPostRemoteCursor>.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Looks up the quiz/service activation row. LIKE with no wildcard characters works as
            // an equality match that ignores ASCII case under SQLite's default settings, so a
            // stored 'Quiz' would also match.
            25 -> {
                p1 as SQLiteConnection
                val _sql: String =
                    "select * from content_activation where categoryName like 'quiz' and name like 'service'"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    // All five columns are looked up by name. If any one is missing,
                    // getColumnIndexOrThrow throws before a row is read.
                    val _columnIndexOfOption: Int = getColumnIndexOrThrow(_stmt, "option")
                    val _columnIndexOfIsOn: Int = getColumnIndexOrThrow(_stmt, "isOn")
                    val _result: ContentActivationEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        // id is read as a Long with no null check, so a NULL id would come back as
                        // 0 under SQLite's conversion rules.
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCategoryName: String
                        _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOption: String
                        _tmpOption = _stmt.getText(_columnIndexOfOption)
                        val _tmpIsOn: Boolean
                        val _tmp: Int
                        // isOn is stored as an integer. It is read as a Long and narrowed to Int
                        // before the comparison.
                        _tmp = _stmt.getLong(_columnIndexOfIsOn).toInt()
                        // Any nonzero value counts as on: 1 gives true, 0 gives false, and -1 also
                        // gives true.
                        _tmpIsOn = _tmp != 0
                        _result = ContentActivationEntity(
                            id = _tmpId,
                            categoryName = _tmpCategoryName,
                            name = _tmpName,
                            option = _tmpOption,
                            isOn = _tmpIsOn
                        )
                    } else {
                        // An absent row yields null rather than an error, so each activation query
                        // can be asked for a setting that was never stored.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // The same read as index 25, for categoryName 'etc' and name 'nickChange'. Only the
            // first matching row is returned.
            26 -> {
                p1 as SQLiteConnection
                val _sql: String =
                    "select * from content_activation where categoryName like 'etc' and name like 'nickChange'"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfOption: Int = getColumnIndexOrThrow(_stmt, "option")
                    val _columnIndexOfIsOn: Int = getColumnIndexOrThrow(_stmt, "isOn")
                    val _result: ContentActivationEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCategoryName: String
                        _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOption: String
                        _tmpOption = _stmt.getText(_columnIndexOfOption)
                        val _tmpIsOn: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsOn).toInt()
                        _tmpIsOn = _tmp != 0
                        _result = ContentActivationEntity(
                            id = _tmpId,
                            categoryName = _tmpCategoryName,
                            name = _tmpName,
                            option = _tmpOption,
                            isOn = _tmpIsOn
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // The same activation read for 'coupon' and 'service'. It shares the name 'service'
            // with index 25 but has a different category, so it matches a different row.
            27 -> {
                p1 as SQLiteConnection
                val _sql: String =
                    "select * from content_activation where categoryName like 'coupon' and name like 'service'"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfOption: Int = getColumnIndexOrThrow(_stmt, "option")
                    val _columnIndexOfIsOn: Int = getColumnIndexOrThrow(_stmt, "isOn")
                    val _result: ContentActivationEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCategoryName: String
                        _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOption: String
                        _tmpOption = _stmt.getText(_columnIndexOfOption)
                        val _tmpIsOn: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsOn).toInt()
                        _tmpIsOn = _tmp != 0
                        _result = ContentActivationEntity(
                            id = _tmpId,
                            categoryName = _tmpCategoryName,
                            name = _tmpName,
                            option = _tmpOption,
                            isOn = _tmpIsOn
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // The same activation read for 'etc' and 'currencyExchange'. It shares its category
            // with index 26 and differs only by name.
            28 -> {
                p1 as SQLiteConnection
                val _sql: String =
                    "select * from content_activation where categoryName like 'etc' and name like 'currencyExchange'"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfOption: Int = getColumnIndexOrThrow(_stmt, "option")
                    val _columnIndexOfIsOn: Int = getColumnIndexOrThrow(_stmt, "isOn")
                    val _result: ContentActivationEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCategoryName: String
                        _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOption: String
                        _tmpOption = _stmt.getText(_columnIndexOfOption)
                        val _tmpIsOn: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsOn).toInt()
                        _tmpIsOn = _tmp != 0
                        _result = ContentActivationEntity(
                            id = _tmpId,
                            categoryName = _tmpCategoryName,
                            name = _tmpName,
                            option = _tmpOption,
                            isOn = _tmpIsOn
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                // Every index not matched above runs this query for 'community' and 'write', so an
                // out-of-range index reads this row instead of failing.
                p1 as SQLiteConnection
                val _sql: String =
                    "select * from content_activation where categoryName like 'community' and name like 'write'"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfOption: Int = getColumnIndexOrThrow(_stmt, "option")
                    val _columnIndexOfIsOn: Int = getColumnIndexOrThrow(_stmt, "isOn")
                    val _result: ContentActivationEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCategoryName: String
                        _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOption: String
                        _tmpOption = _stmt.getText(_columnIndexOfOption)
                        val _tmpIsOn: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsOn).toInt()
                        _tmpIsOn = _tmp != 0
                        _result = ContentActivationEntity(
                            id = _tmpId,
                            categoryName = _tmpCategoryName,
                            name = _tmpName,
                            option = _tmpOption,
                            isOn = _tmpIsOn
                        )
                    } else {
                        // As in indexes 25 to 28, no matching row gives null.
                        _result = null
                    }
                    return _result
                } finally {
                    // The statement is closed on every path, including a throw from
                    // getColumnIndexOrThrow, from a column read or from the entity constructor.
                    _stmt.close()
                }
            }
        }
    }
}
