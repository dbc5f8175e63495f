/*
 * Acts as a function object that a caller invokes with either an open SQLite connection or an
 * already prepared statement, with caseIndex choosing which fixed SQL action runs and argument
 * filling its first text parameter. Most cases prepare their own statement on the connection, bind
 * argument, step it once, close it in a finally block and return Unit, so updates and deletes
 * yield no value. The query cases find column positions by name, then read rows into entity
 * objects and return a list, a nullable single entity or a required single entity. The bind-only
 * cases put argument on a statement the caller supplies and leave preparing, stepping and closing
 * it to the caller. Both fields are read-only, so one instance performs the same action every time
 * it is invoked.
 */
package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.community2.CommunityPhotoPostImageEntity
import app.community2.EventPopupEntity
import app.community2.ProfileBadgeItemEntity
import app.community2.PunchProjectEntity
import app.community2.PunchProjectRemoteCursor

// Runs one of several fixed queries, chosen by caseIndex, with argument bound to the first parameter.
class SqlStatementAction(val argument: String, val caseIndex: Int) : (Any?) -> Any?{
    /**
     * p1 must match the chosen case: a SQLiteConnection for cases that prepare their own SQL, a
     * SQLiteStatement for the bind-only cases; any other type fails the cast with a
     * ClassCastException before any SQL runs. The return type is Any?, so callers must cast the
     * result back to Unit, a list, an entity or null, depending on the case.
     */
    override fun invoke(p1: Any?): Any?{
        // Each branch returns from inside itself, so exactly one branch runs per call and none
        // falls through to another.
        when (caseIndex){
            // Marks every attendance row of the user given by argument as rejected instead of
            // deleting it, so those rows stay readable with the flag set to 1.
            0 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("update community_attendance set isRejected = 1 where userId = ?")
                try {
                    // Parameter positions in SQLite start at 1, so index 1 fills the only ? in the
                    // statement.
                    _stmt.bindText(1, argument)
                    // A write statement finishes in one step; the boolean result is ignored
                    // because an update or delete produces no rows to read.
                    _stmt.step()
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws; the exception still reaches the caller after the close.
                    _stmt.close()
                }
                // Unit marks a completed write; no count of affected rows is returned.
                return Unit
            }
            // Bind-only case: p1 is a statement the caller has already prepared, so this binds
            // argument to its first parameter and does nothing else, leaving the SQL, the stepping
            // and the closing to whoever passed the statement in.
            1 -> {
                (p1 as SQLiteStatement).bindText(1, argument)
                return Unit
            }
            // Removes every attendance row that belongs to the community given by argument; when
            // no row matches, the step simply changes nothing.
            2 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_attendance WHERE communityId = ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Deletes the rows of community_my_comment for one communityId.
            3 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_my_comment WHERE communityId = ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Same bind-only behaviour as case 1, for a different caller-prepared statement.
            4 -> {
                (p1 as SQLiteStatement).bindText(1, argument)
                return Unit
            }
            // Deletes the rows of community_my_post for one communityId.
            5 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_my_post WHERE communityId = ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Bind-only, like case 1: argument becomes parameter 1 of the statement passed in.
            6 -> {
                (p1 as SQLiteStatement).bindText(1, argument)
                return Unit
            }
            // In SQLite == and = compare the same way, so this removes every photo post written by
            // the writerId in argument.
            7 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_photo_post WHERE writerId == ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Bind-only; the caller prepares and runs the statement.
            8 -> {
                (p1 as SQLiteStatement).bindText(1, argument)
                return Unit
            }
            // Removes photo posts by community rather than by writer, so the same table can be
            // cleared along either key depending on caseIndex.
            9 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_photo_post WHERE communityId = ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // The doubled space in the SQL is harmless; this deletes every photo post image whose
            // postWriterId equals argument.
            10 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_photo_post_image WHERE  postWriterId = ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Reads at most four images of one community in ascending id order and returns them as
            // a list, which is empty when the community has none.
            11 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("SELECT * FROM community_photo_post_image WHERE communityId = ? ORDER BY id LIMIT ?")
                try {
                    _stmt.bindText(1, argument)
                    // The LIMIT parameter is fixed at 4 regardless of argument; for example, a
                    // community with 10 images yields the four with the smallest ids.
                    _stmt.bindLong(2, 4)
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row; a missing column throws here instead of reading the wrong data
                    // later.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt,"id")
                    val _columnIndexOfImageId = getColumnIndexOrThrow(_stmt,"imageId")
                    val _columnIndexOfPostId = getColumnIndexOrThrow(_stmt,"postId")
                    val _columnIndexOfCommunityId = getColumnIndexOrThrow(_stmt,"communityId")
                    val _columnIndexOfPostWriterId = getColumnIndexOrThrow(_stmt,"postWriterId")
                    val _columnIndexOfViewOrder = getColumnIndexOrThrow(_stmt,"viewOrder")
                    val _columnIndexOfMediaType = getColumnIndexOrThrow(_stmt,"mediaType")
                    val _columnIndexOfWidth = getColumnIndexOrThrow(_stmt,"width")
                    val _columnIndexOfHeight = getColumnIndexOrThrow(_stmt,"height")
                    val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt,"imageUrl")
                    val _columnIndexOfCreateEpochMilliseconds = getColumnIndexOrThrow(_stmt,"createEpochMilliseconds")
                    val _columnIndexOfPostCursor = getColumnIndexOrThrow(_stmt,"postCursor")
                    val _result = mutableListOf<CommunityPhotoPostImageEntity>()
                    // step() returns true while a row is available and false at the end, so the
                    // loop builds one entity per row and stops after the last one.
                    while (_stmt.step()) {
                        val _item: CommunityPhotoPostImageEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpImageId: String
                        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
                        val _tmpPostId: String
                        _tmpPostId = _stmt.getText(_columnIndexOfPostId)
                        val _tmpCommunityId: String
                        _tmpCommunityId = _stmt.getText(_columnIndexOfCommunityId)
                        val _tmpPostWriterId: String
                        _tmpPostWriterId = _stmt.getText(_columnIndexOfPostWriterId)
                        val _tmpViewOrder: Int
                        // Integer columns come out as Long and are narrowed with toInt(), which
                        // keeps only the low 32 bits, so a stored value above Int.MAX_VALUE would
                        // wrap.
                        _tmpViewOrder = _stmt.getLong(_columnIndexOfViewOrder).toInt()
                        val _tmpMediaType: String
                        _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
                        val _tmpWidth: Int
                        _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                        val _tmpHeight: Int
                        _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                        val _tmpImageUrl: String
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        val _tmpCreateEpochMilliseconds: Long
                        _tmpCreateEpochMilliseconds = _stmt.getLong(_columnIndexOfCreateEpochMilliseconds)
                        val _tmpPostCursor: String
                        _tmpPostCursor = _stmt.getText(_columnIndexOfPostCursor)
                        // The arguments are passed by position, so their order must match the
                        // constructor parameters of the entity exactly.
                        _item = CommunityPhotoPostImageEntity(_tmpId,_tmpImageId,_tmpPostId,_tmpCommunityId,_tmpPostWriterId,_tmpViewOrder,_tmpMediaType,_tmpWidth,_tmpHeight,_tmpImageUrl,_tmpCreateEpochMilliseconds,_tmpPostCursor)
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every photo post image of one community, the same set that case 11 reads
            // from.
            12 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_photo_post_image WHERE communityId = ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Bind-only; argument fills parameter 1 of a caller-prepared statement.
            13 -> {
                (p1 as SQLiteStatement).bindText(1, argument)
                return Unit
            }
            // Removes post comments by their writer, so one writerId can be cleared from several
            // tables by running the related cases one after another.
            14 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_post_comment WHERE writerId == ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Deletes every community post whose writerId equals argument.
            15 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_post WHERE writerId == ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Deletes searched posts by writer; case 17 clears the same table by community
            // instead.
            16 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_searched_post WHERE writerId == ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Deletes every searched post of the community given by argument.
            17 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM community_searched_post WHERE communityId = ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Returns every popup row stored for the user, with no ORDER BY, so the row order is
            // whatever SQLite produces and should not be relied on.
            18 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("select * from eventPopupEntity where userId = ?")
                try {
                    _stmt.bindText(1, argument)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt,"id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt,"userId")
                    // The column is looked up by its plain name; only inside the SQL text of case
                    // 19 does it need backticks, because order is an SQL keyword.
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt,"order")
                    val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt,"imageUrl")
                    val _columnIndexOfSaveDateTime = getColumnIndexOrThrow(_stmt,"saveDateTime")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt,"title")
                    val _columnIndexOfLink = getColumnIndexOrThrow(_stmt,"link")
                    val _columnIndexOfLinkType = getColumnIndexOrThrow(_stmt,"linkType")
                    val _columnIndexOfDoNotShowToday = getColumnIndexOrThrow(_stmt,"doNotShowToday")
                    val _result = mutableListOf<EventPopupEntity>()
                    while (_stmt.step()) {
                        val _item: EventPopupEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpOrder: Int
                        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        val _tmpImageUrl: String
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        val _tmpSaveDateTime: String
                        _tmpSaveDateTime = _stmt.getText(_columnIndexOfSaveDateTime)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpLink: String
                        _tmpLink = _stmt.getText(_columnIndexOfLink)
                        val _tmpLinkType: String
                        _tmpLinkType = _stmt.getText(_columnIndexOfLinkType)
                        val _tmpDoNotShowToday: Boolean
                        val _tmp: Int
                        // The flag is stored as an integer and any non-zero value counts as true,
                        // so 0 maps to false while 1 or 2 both map to true.
                        _tmp = _stmt.getLong(_columnIndexOfDoNotShowToday).toInt()
                        _tmpDoNotShowToday = _tmp != 0
                        _item = EventPopupEntity(_tmpId,_tmpUserId,_tmpOrder,_tmpImageUrl,_tmpSaveDateTime,_tmpTitle,_tmpLink,_tmpLinkType,_tmpDoNotShowToday)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Narrows case 18 to popups whose doNotShowToday flag is 0 and sorts them by the order
            // column, so stored orders 3, 1 and 2 come back as 1, 2, 3.
            19 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("select * from eventPopupEntity where userId = ? and doNotShowToday = 0 order by `order` asc")
                try {
                    _stmt.bindText(1, argument)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt,"id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt,"userId")
                    val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt,"order")
                    val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt,"imageUrl")
                    val _columnIndexOfSaveDateTime = getColumnIndexOrThrow(_stmt,"saveDateTime")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt,"title")
                    val _columnIndexOfLink = getColumnIndexOrThrow(_stmt,"link")
                    val _columnIndexOfLinkType = getColumnIndexOrThrow(_stmt,"linkType")
                    val _columnIndexOfDoNotShowToday = getColumnIndexOrThrow(_stmt,"doNotShowToday")
                    val _result = mutableListOf<EventPopupEntity>()
                    while (_stmt.step()) {
                        val _item: EventPopupEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpOrder: Int
                        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                        val _tmpImageUrl: String
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        val _tmpSaveDateTime: String
                        _tmpSaveDateTime = _stmt.getText(_columnIndexOfSaveDateTime)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpLink: String
                        _tmpLink = _stmt.getText(_columnIndexOfLink)
                        val _tmpLinkType: String
                        _tmpLinkType = _stmt.getText(_columnIndexOfLinkType)
                        val _tmpDoNotShowToday: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfDoNotShowToday).toInt()
                        _tmpDoNotShowToday = _tmp != 0
                        _item = EventPopupEntity(_tmpId,_tmpUserId,_tmpOrder,_tmpImageUrl,_tmpSaveDateTime,_tmpTitle,_tmpLink,_tmpLinkType,_tmpDoNotShowToday)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every popular post written by the writerId in argument.
            20 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM popular_post WHERE writerId == ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Clears the new marker on a badge by setting isNew to 0 for rows with the given
            // badgeId; the badge row itself is kept.
            21 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("UPDATE profile_badge SET isNew = 0 WHERE badgeId = ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Looks up one badge by badgeId and returns it, or null when no row matches; if
            // several rows match, only the first one stepped is read.
            22 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("select * from profile_badge where badgeId = ?")
                try {
                    _stmt.bindText(1, argument)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt,"id")
                    val _columnIndexOfBadgeId = getColumnIndexOrThrow(_stmt,"badgeId")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt,"name")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt,"description")
                    val _columnIndexOfEffectDescription = getColumnIndexOrThrow(_stmt,"effectDescription")
                    val _columnIndexOfEndEpochMilliseconds = getColumnIndexOrThrow(_stmt,"endEpochMilliseconds")
                    val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt,"imageUrl")
                    val _columnIndexOfLargeImageUrl = getColumnIndexOrThrow(_stmt,"largeImageUrl")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt,"type")
                    val _columnIndexOfIsNew = getColumnIndexOrThrow(_stmt,"isNew")
                    val _columnIndexOfIsAvailable = getColumnIndexOrThrow(_stmt,"isAvailable")
                    // Declared without a value so that each branch below assigns it exactly once,
                    // either an entity or null.
                    val _result: ProfileBadgeItemEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBadgeId: String
                        _tmpBadgeId = _stmt.getText(_columnIndexOfBadgeId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpDescription: String
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        val _tmpEffectDescription: String
                        _tmpEffectDescription = _stmt.getText(_columnIndexOfEffectDescription)
                        val _tmpEndEpochMilliseconds: Long?
                        if (_stmt.isNull(_columnIndexOfEndEpochMilliseconds)) {
                            _tmpEndEpochMilliseconds = null
                        } else {
                            _tmpEndEpochMilliseconds = _stmt.getLong(_columnIndexOfEndEpochMilliseconds)
                        }
                        val _tmpImageUrl: String
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        val _tmpLargeImageUrl: String
                        _tmpLargeImageUrl = _stmt.getText(_columnIndexOfLargeImageUrl)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpIsNew: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsNew).toInt()
                        // isNew and isAvailable are turned into booleans with the same non-zero
                        // rule used for the popup flag.
                        _tmpIsNew = _tmp != 0
                        val _tmpIsAvailable: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
                        _tmpIsAvailable = _tmp_1 != 0
                        _result = ProfileBadgeItemEntity(_tmpId,_tmpBadgeId,_tmpName,_tmpDescription,_tmpEffectDescription,_tmpEndEpochMilliseconds,_tmpImageUrl,_tmpLargeImageUrl,_tmpType,_tmpIsNew,_tmpIsAvailable)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Fetches one project by projectId and returns it, or null when no row matches; the
            // three boolean fields use the non-zero rule and every other field is read as text or
            // Long.
            23 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("select * from punch_project where projectId = ?")
                try {
                    _stmt.bindText(1, argument)
                    val _columnIndexOfProjectId = getColumnIndexOrThrow(_stmt,"projectId")
                    val _columnIndexOfNotificationUserCount = getColumnIndexOrThrow(_stmt,"notificationUserCount")
                    val _columnIndexOfIsNotificationOn = getColumnIndexOrThrow(_stmt,"isNotificationOn")
                    val _columnIndexOfArtistName = getColumnIndexOrThrow(_stmt,"artistName")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt,"title")
                    val _columnIndexOfSubTitle = getColumnIndexOrThrow(_stmt,"subTitle")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt,"thumbnailUrl")
                    val _columnIndexOfState = getColumnIndexOrThrow(_stmt,"state")
                    val _columnIndexOfStartDateTime = getColumnIndexOrThrow(_stmt,"startDateTime")
                    val _columnIndexOfEndDateTime = getColumnIndexOrThrow(_stmt,"endDateTime")
                    val _columnIndexOfEndType = getColumnIndexOrThrow(_stmt,"endType")
                    val _columnIndexOfProgressRate = getColumnIndexOrThrow(_stmt,"progressRate")
                    val _columnIndexOfGoalType = getColumnIndexOrThrow(_stmt,"goalType")
                    val _columnIndexOfCurrencyCode = getColumnIndexOrThrow(_stmt,"currencyCode")
                    val _columnIndexOfGoal = getColumnIndexOrThrow(_stmt,"goal")
                    val _columnIndexOfPresent = getColumnIndexOrThrow(_stmt,"present")
                    val _columnIndexOfIsFreeDelivery = getColumnIndexOrThrow(_stmt,"isFreeDelivery")
                    val _columnIndexOfIsSoldOut = getColumnIndexOrThrow(_stmt,"isSoldOut")
                    // Nullable because an empty result is a normal outcome here, unlike case 26.
                    val _result: PunchProjectEntity?
                    if (_stmt.step()) {
                        val _tmpProjectId: String
                        _tmpProjectId = _stmt.getText(_columnIndexOfProjectId)
                        val _tmpNotificationUserCount: Long
                        _tmpNotificationUserCount = _stmt.getLong(_columnIndexOfNotificationUserCount)
                        val _tmpIsNotificationOn: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsNotificationOn).toInt()
                        _tmpIsNotificationOn = _tmp != 0
                        val _tmpArtistName: String
                        _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpSubTitle: String
                        _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
                        val _tmpThumbnailUrl: String
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStartDateTime: String
                        _tmpStartDateTime = _stmt.getText(_columnIndexOfStartDateTime)
                        val _tmpEndDateTime: String
                        _tmpEndDateTime = _stmt.getText(_columnIndexOfEndDateTime)
                        val _tmpEndType: String
                        _tmpEndType = _stmt.getText(_columnIndexOfEndType)
                        val _tmpProgressRate: Long
                        _tmpProgressRate = _stmt.getLong(_columnIndexOfProgressRate)
                        val _tmpGoalType: String
                        _tmpGoalType = _stmt.getText(_columnIndexOfGoalType)
                        val _tmpCurrencyCode: String
                        _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
                        val _tmpGoal: Long
                        _tmpGoal = _stmt.getLong(_columnIndexOfGoal)
                        val _tmpPresent: Long
                        _tmpPresent = _stmt.getLong(_columnIndexOfPresent)
                        val _tmpIsFreeDelivery: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsFreeDelivery).toInt()
                        _tmpIsFreeDelivery = _tmp_1 != 0
                        val _tmpIsSoldOut: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfIsSoldOut).toInt()
                        _tmpIsSoldOut = _tmp_2 != 0
                        // Eighteen values are passed in column order; adding or reordering a
                        // column means updating both the index lookups above and this call.
                        _result = PunchProjectEntity(_tmpProjectId,_tmpNotificationUserCount,_tmpIsNotificationOn,_tmpArtistName,_tmpTitle,_tmpSubTitle,_tmpThumbnailUrl,_tmpState,_tmpStartDateTime,_tmpEndDateTime,_tmpEndType,_tmpProgressRate,_tmpGoalType,_tmpCurrencyCode,_tmpGoal,_tmpPresent,_tmpIsFreeDelivery,_tmpIsSoldOut)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Bind-only; the caller supplies, steps and closes the statement.
            24 -> {
                (p1 as SQLiteStatement).bindText(1, argument)
                return Unit
            }
            // Deletes the stored cursor row for the label in argument; a label with no row is a
            // no-op.
            25 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM punch_project_remote_cursors where label = ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Reads the cursor stored for one label and returns it as a non-null object, unlike
            // the badge and project lookups, which can return null.
            26 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("SELECT * FROM punch_project_remote_cursors where label = ?")
                try {
                    _stmt.bindText(1, argument)
                    val _columnIndexOfLabel = getColumnIndexOrThrow(_stmt,"label")
                    val _columnIndexOfNextCursor = getColumnIndexOrThrow(_stmt,"nextCursor")
                    val _result: PunchProjectRemoteCursor
                    if (_stmt.step()) {
                        val _tmpLabel: String
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        // nextCursor may be NULL in the table, and that case is kept as null
                        // rather than being read as text.
                        val _tmpNextCursor: String?
                        if (_stmt.isNull(_columnIndexOfNextCursor)) {
                            _tmpNextCursor = null
                        } else {
                            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
                        }
                        _result = PunchProjectRemoteCursor(_tmpLabel,_tmpNextCursor)
                    } else {
                        // error() throws IllegalStateException, so asking for a label with no
                        // stored row fails instead of returning null; the finally block still
                        // closes the statement before the exception leaves.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <kr.landebex.solroro.core.database.model.PunchProjectRemoteCursor>.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every recommended post written by the writerId in argument.
            27 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM recommended_post WHERE writerId == ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Deletes every vote comment written by the writerId in argument; the else branch
            // clears the same table by voteId.
            28 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM vote_comments WHERE writerId == ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            else -> {
                // Any caseIndex not matched above, including negative values and anything above
                // 28, ends up here and deletes all vote comments for the voteId in argument, so an
                // out-of-range index runs a delete rather than failing.
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM vote_comments WHERE voteId == ?")
                try {
                    _stmt.bindText(1, argument)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
        }
    }
}
