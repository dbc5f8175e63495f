/*
 * Runs one of thirty fixed behaviours, chosen once by the constructor's queryIndex, each time
 * invoke is called with a single untyped argument. Indices 0 to 25 expect an SQLiteConnection and
 * run one hard-coded SQL statement: 0 to 12 look up a single content_activation row, others wipe a
 * table, read a list of posts or artists, or read a paging cursor row. Indices 26 to 28 map a
 * UserExpLog to its id, map an Int to a fixed label and build a SavedStateViewModel, and any other
 * index resolves a NavDestination's parent graph. Every branch casts p1 to the type it needs, so a
 * caller must pair the index with the matching argument or get a ClassCastException. Every
 * database branch prepares a statement, reads or steps it, and closes it in a finally block.
 * Nothing is shared between calls except the immutable queryIndex.
 */
package app.database.queries

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import app.community2.ContentActivationEntity
import app.community2.FavoriteArtistEntity
import app.community2.PopularPostEntity
import app.community2.PopularPostRemoteCursor
import app.community2.ProfileBadgeRemoteCursor
import app.community2.RecommendedPostEntity
import app.model3.UserExpLog
import app.navigation2.SavedStateViewModel

/**
 * Shared function object whose behaviour (database query, mapper or factory) is selected by [queryIndex].
 */
class DatabaseQueryFunction(val queryIndex: Int) : Function1<Any?, Any?> {
    /**
     * Dispatches on queryIndex alone, so one instance always does the same job. The return type is
     * Any? because the branches yield a ContentActivationEntity or null, a list, a cursor object,
     * Unit, a log id, a String, a view model or a navigation graph.
     */
    override fun invoke(p1: Any?): Any? {
        // Indices outside 0 to 28, negative ones included, all fall through to the final else
        // branch rather than failing.
        return when (queryIndex) {
            // Indices 0 to 12 share one shape: a content_activation row is matched on categoryName
            // and name with LIKE, and the first matching row becomes a ContentActivationEntity, or
            // null if none matches.
            0 -> {
                // The cast happens before any statement is prepared, so a wrong argument type
                // fails without touching the database.
                val connection = p1 as SQLiteConnection
                // The patterns hold no % or _ wildcards, so LIKE acts as an equality test that, by
                // SQLite's default, ignores ASCII case: a stored 'EventPass' would match
                // 'eventPass' as well.
                val statement = connection.prepare("select * from content_activation where categoryName like 'eventPass' and name like 'service'")
                // Everything that reads the statement sits inside try so the finally block can
                // release it whether the read succeeds or throws.
                try {
                    // Column positions are looked up by name once, before stepping; a missing
                    // column throws here, so a renamed column surfaces as an exception rather than
                    // as wrong data.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    // step() moves to the first result row and returns false when no row matched;
                    // it is called only once, so any further matching rows are never read.
                    if (statement.step()) {
                        // isOn is stored as an integer and turned into a Boolean by comparing with
                        // zero: a stored 0 gives false and a stored 1 gives true.
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        // An absent row yields null instead of an exception, unlike the cursor
                        // reads at indices 18 and 22, which throw on an empty table.
                        null
                    }
                } finally {
                    // Closing in finally runs after the entity is built and also when a column
                    // read throws, so no prepared statement is left open on the connection.
                    statement.close()
                }
            }
            // Same single-row read as index 0 for a different categoryName; a null result cannot
            // tell a missing row apart from a row that was never inserted under exactly these two
            // values.
            1 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'obriTec' and name like 'service'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // Same single-row read for another category; as with the others, the isOn flag comes
            // from the first matching row only.
            2 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'quateLin' and name like 'service'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // This lookup and index 4 share the 'community' category and differ only in the name
            // column, so they read two separate rows of the same category.
            3 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'community' and name like 'popularPosts'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // The second 'community' row; it is independent of index 3, so one can be present
            // while the other returns null.
            4 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'community' and name like 'recommendedPosts'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // Indices 5 and 7 share the 'qualaNia' category and differ by name, 'service' here and
            // 'request' there.
            5 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'qualaNia' and name like 'service'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // A lookup whose name column is 'register' rather than 'service'; the mapping to
            // ContentActivationEntity is unchanged.
            6 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'coupon' and name like 'register'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // The 'request' row of the 'qualaNia' category, read independently of the 'service'
            // row at index 5.
            7 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'qualaNia' and name like 'request'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // Matched on the name 'reply'; the result mapping is the same as for the other
            // content_activation lookups.
            8 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'galnenor' and name like 'reply'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // Single-row read for the 'punch' category with name 'service'.
            9 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'punch' and name like 'service'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // Single-row read for the 'inAppPurchase' category with name 'service'.
            10 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'inAppPurchase' and name like 'service'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // Single-row read for the 'luck' category with name 'service'.
            11 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'luck' and name like 'service'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // Last of the content_activation lookups; the indices from 13 onward work on other
            // tables.
            12 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from content_activation where categoryName like 'entryTicket' and name like 'service'")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val optionIndex = getColumnIndexOrThrow(statement, "option")
                    val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                    if (statement.step()) {
                        ContentActivationEntity(
                            id = statement.getLong(idIndex),
                            categoryName = statement.getText(categoryNameIndex),
                            name = statement.getText(nameIndex),
                            option = statement.getText(optionIndex),
                            isOn = statement.getLong(isOnIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            // Indices 13, 14, 17, 19, 20, 21, 23 and 24 each clear a whole table with an
            // unfiltered DELETE and return Unit.
            13 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("delete from eventPopupEntity")
                try {
                    // A single step() runs the whole DELETE; its Boolean result is not checked
                    // because a DELETE produces no result rows.
                    statement.step()
                } finally {
                    statement.close()
                }
                // Unit is the branch's value, so invoke returns Unit for every table-clearing
                // index.
                Unit
            }
            // Clears the same favorite_artists table that index 15 reads, so running 14 and then
            // 15 gives an empty list.
            14 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("delete from favorite_artists")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Reads every favorite_artists row into a list; with no ORDER BY, the list follows
            // whatever order SQLite yields the rows in.
            15 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("select * from favorite_artists")
                // The list is created before the try block, so an empty table returns an empty
                // ArrayList, never null.
                val items = ArrayList<FavoriteArtistEntity>()
                try {
                    // "order" is an SQL keyword, but here it is only a result-column name passed
                    // to a lookup, so no quoting is needed.
                    val orderIndex = getColumnIndexOrThrow(statement, "order")
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val themeIdIndex = getColumnIndexOrThrow(statement, "themeId")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val groupIdIndex = getColumnIndexOrThrow(statement, "group_id")
                    val groupNameIndex = getColumnIndexOrThrow(statement, "group_name")
                    val themeNameIndex = getColumnIndexOrThrow(statement, "theme_name")
                    val imageUrlIndex = getColumnIndexOrThrow(statement, "image_url")
                    val thumbnailImageUrlIndex = getColumnIndexOrThrow(statement, "thumbnail_image_url")
                    val genderIndex = getColumnIndexOrThrow(statement, "gender")
                    val isMainIndex = getColumnIndexOrThrow(statement, "is_main")
                    // Unlike the single-row lookups, this loop keeps stepping until step() returns
                    // false, so every row in the table is collected.
                    while (statement.step()) {
                        // The is_main column is compared with zero and stored in the entity's
                        // isThemeMain flag, while every other column is read as text.
                        items.add(FavoriteArtistEntity(
                            order = statement.getText(orderIndex),
                            id = statement.getText(idIndex),
                            themeId = statement.getText(themeIdIndex),
                            name = statement.getText(nameIndex),
                            groupId = statement.getText(groupIdIndex),
                            groupName = statement.getText(groupNameIndex),
                            themeName = statement.getText(themeNameIndex),
                            imageUrl = statement.getText(imageUrlIndex),
                            thumbnailImageUrl = statement.getText(thumbnailImageUrlIndex),
                            gender = statement.getText(genderIndex),
                            isThemeMain = statement.getLong(isMainIndex).toInt() != 0
                        ))
                    }
                    // The filled list becomes the branch's value; the finally block still closes
                    // the statement after it is chosen.
                    items
                } finally {
                    statement.close()
                }
            }
            // Returns at most five popular_post rows, taken in ascending cursor order.
            16 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM popular_post ORDER BY cursor LIMIT ?")
                val items = ArrayList<PopularPostEntity>()
                try {
                    // Parameter positions start at 1, so this binds the LIMIT placeholder; for
                    // stored cursors 3, 1, 7, 2, 9 and 4 the result holds the rows with cursors 1,
                    // 2, 3, 4 and 7 in that order.
                    statement.bindLong(1, 5L)
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    val likeCountIndex = getColumnIndexOrThrow(statement, "likeCount")
                    val isLikedIndex = getColumnIndexOrThrow(statement, "isLiked")
                    val replyCountIndex = getColumnIndexOrThrow(statement, "replyCount")
                    val fileCountIndex = getColumnIndexOrThrow(statement, "fileCount")
                    val mainThumbnailUrlIndex = getColumnIndexOrThrow(statement, "mainThumbnailUrl")
                    val writerIdIndex = getColumnIndexOrThrow(statement, "writerId")
                    val communityIdIndex = getColumnIndexOrThrow(statement, "communityId")
                    val communityNameIndex = getColumnIndexOrThrow(statement, "communityName")
                    val mainMediaTypeIndex = getColumnIndexOrThrow(statement, "mainMediaType")
                    val postCategoryIndex = getColumnIndexOrThrow(statement, "postCategory")
                    val cursorIndex = getColumnIndexOrThrow(statement, "cursor")
                    // Fewer than five stored rows simply give a shorter list; an empty table gives
                    // an empty list.
                    while (statement.step()) {
                        // likeCount, replyCount, fileCount and cursor are read as Long, and
                        // isLiked is compared with zero like the other flags.
                        items.add(PopularPostEntity(
                            id = statement.getLong(idIndex),
                            title = statement.getText(titleIndex),
                            likeCount = statement.getLong(likeCountIndex),
                            isLiked = statement.getLong(isLikedIndex).toInt() != 0,
                            replyCount = statement.getLong(replyCountIndex),
                            fileCount = statement.getLong(fileCountIndex),
                            mainThumbnailUrl = statement.getText(mainThumbnailUrlIndex),
                            writerId = statement.getText(writerIdIndex),
                            communityId = statement.getText(communityIdIndex),
                            communityName = statement.getText(communityNameIndex),
                            mainMediaType = statement.getText(mainMediaTypeIndex),
                            postCategory = statement.getText(postCategoryIndex),
                            cursor = statement.getLong(cursorIndex)
                        ))
                    }
                    items
                } finally {
                    statement.close()
                }
            }
            // Clears the posts that index 16 reads; the separate cursor table is cleared by index
            // 19.
            17 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM popular_post")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Reads the first row of popular_post_remote_cursors with no WHERE clause, so if
            // several labels are stored only the first one SQLite returns is used.
            18 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM popular_post_remote_cursors")
                try {
                    val labelIndex = getColumnIndexOrThrow(statement, "label")
                    val nextCursorIndex = getColumnIndexOrThrow(statement, "nextCursor")
                    if (statement.step()) {
                        PopularPostRemoteCursor(
                            label = statement.getText(labelIndex),
                            nextCursor = if (statement.isNull(nextCursorIndex)) {
                                null
                            } else {
                                statement.getText(nextCursorIndex)
                            }
                        )
                    } else {
                        // An empty table throws IllegalStateException rather than returning null,
                        // so callers must either ensure a row exists or handle the exception.
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.PopularPostRemoteCursor>.")
                    }
                } finally {
                    statement.close()
                }
            }
            // Empties the table that index 18 reads; calling index 18 afterwards throws until a
            // row is stored again.
            19 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM popular_post_remote_cursors")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Clears profile_badge; its cursor table is cleared separately by index 21.
            20 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM profile_badge")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Empties the table that index 22 reads, so a later call to index 22 throws until a
            // row is stored again.
            21 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM profile_badge_remote_cursors")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Same first-row cursor read as index 18, applied to profile_badge_remote_cursors, and
            // it also throws when the table is empty.
            22 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM profile_badge_remote_cursors")
                try {
                    val labelIndex = getColumnIndexOrThrow(statement, "label")
                    val nextCursorIndex = getColumnIndexOrThrow(statement, "nextCursor")
                    if (statement.step()) {
                        ProfileBadgeRemoteCursor(
                            label = statement.getText(labelIndex),
                            nextCursor = if (statement.isNull(nextCursorIndex)) {
                                null
                            } else {
                                statement.getText(nextCursorIndex)
                            }
                        )
                    } else {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.ProfileBadgeRemoteCursor>.")
                    }
                } finally {
                    statement.close()
                }
            }
            // Clears punch_project in a single DELETE step.
            23 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM punch_project")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Clears the recommended_post table that index 25 reads.
            24 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM recommended_post")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Returns at most ten recommended_post rows; with no ORDER BY, SQL does not fix which
            // ten are chosen or in what order.
            25 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM recommended_post LIMIT ?")
                val items = ArrayList<RecommendedPostEntity>()
                try {
                    // The bound 10 caps the count: 25 stored rows give a list of 10, and 3 stored
                    // rows give a list of 3.
                    statement.bindLong(1, 10L)
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val communityIdIndex = getColumnIndexOrThrow(statement, "communityId")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    val communityNameIndex = getColumnIndexOrThrow(statement, "communityName")
                    val fileCountIndex = getColumnIndexOrThrow(statement, "fileCount")
                    val writerIdIndex = getColumnIndexOrThrow(statement, "writerId")
                    val mainMediaTypeIndex = getColumnIndexOrThrow(statement, "mainMediaType")
                    val mainThumbnailUrlIndex = getColumnIndexOrThrow(statement, "mainThumbnailUrl")
                    val postCategoryIndex = getColumnIndexOrThrow(statement, "postCategory")
                    // Every row read is mapped field by field, with fileCount as a Long and every
                    // other field except id as text.
                    while (statement.step()) {
                        items.add(RecommendedPostEntity(
                            id = statement.getLong(idIndex),
                            communityId = statement.getText(communityIdIndex),
                            title = statement.getText(titleIndex),
                            communityName = statement.getText(communityNameIndex),
                            fileCount = statement.getLong(fileCountIndex),
                            writerId = statement.getText(writerIdIndex),
                            mainMediaType = statement.getText(mainMediaTypeIndex),
                            mainThumbnailUrl = statement.getText(mainThumbnailUrlIndex),
                            postCategory = statement.getText(postCategoryIndex)
                        ))
                    }
                    items
                } finally {
                    statement.close()
                }
            }
            26 -> {
                // Returns the log's id. The cast throws if p1 is null or of another type.
                val log = p1 as UserExpLog
                log.id
            }
            27 -> {
                // The cast still checks the argument and throws for a null or non-Int value, but
                // the Int's value never changes the returned label.
                p1 as Int
                "LogItem"
            }
            // Builds a SavedStateViewModel from a SavedStateHandle taken from the view-model
            // creation extras.
            28 -> {
                val extras = p1 as CreationExtras
                // createSavedStateHandle needs the extras to carry the saved-state registry owner
                // and view-model store owner entries, and throws if either is missing.
                SavedStateViewModel(extras.createSavedStateHandle())
            }
            else -> {
                // Reached for every index not matched above; the argument must be a NavDestination
                // or the cast throws.
                val destination = p1 as NavDestination
                // A destination that is itself the root graph has no parent, which leads to a null
                // result.
                val parent = destination.parent
                // Only the parent graph whose start destination is this destination is returned.
                if (parent == null || parent.startDestinationId != destination.id) null else parent
            }
        }
    }
}
