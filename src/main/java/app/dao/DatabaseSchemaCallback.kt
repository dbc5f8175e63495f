/*
 * Defines the version 33 schema of a Room database. It creates every table and unique index, drops
 * them for a destructive reset, and checks that an opened file has exactly the expected layout.
 * Room calls createAllTables and then onCreate for a new file, and onOpen on every open. During a
 * migration it calls onPreMigrate, runs the migrations, then calls onValidateSchema and
 * onPostMigrate. The table list is written three times, as CREATE statements, as DROP statements
 * and as expected TableInfo objects, and all three must stay in step. The identity hash given to
 * the base class must also equal the literal that createAllTables stores in room_master_table.
 */
package app.dao

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kr.landebex.solroro.core.database.SolroroDatabase_Impl
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers

/**
 * The database reference is used only by onOpen. version is the schema number Room compares with
 * the number recorded in the file to decide whether migrations must run first. identityHash is the
 * value createAllTables writes into room_master_table. Room compares the stored value with it, and
 * also accepts legacyIdentityHash, before it uses an existing file, so editing one of these
 * literals without the matching insert makes every existing file look foreign.
 */
internal class DatabaseSchemaCallback(val database: SolroroDatabase_Impl) :
    RoomOpenDelegate(
        version = 33,

        identityHash = "3deea17ef1b0714d0f2e15ff4df6245e",

        legacyIdentityHash = "c374aace607f9e088431f90e0bfca3c9"
    ) {
    /**
     * Builds 28 app tables, three unique indexes and room_master_table, in that order. Every
     * CREATE statement uses IF NOT EXISTS, so on a file where a table already exists the statement
     * does nothing, even when the stored columns differ from these. Only onValidateSchema detects
     * such a difference. The identity row is written last, so if any statement before it throws,
     * the insert is never reached and no hash is recorded.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // The key is the pair (id, userId), so one id can be stored once per user. For example,
        // ("a", "u1") and ("a", "u2") are two separate rows, while a second ("a", "u1") collides.
        // Every column is NOT NULL, so an insert that carries a null in any of them fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `eventPopupEntity` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `order` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `saveDateTime` TEXT NOT NULL, `title` TEXT NOT NULL, `link` TEXT NOT NULL, `linkType` TEXT NOT NULL, `doNotShowToday` INTEGER NOT NULL, PRIMARY KEY(`id`, `userId`))")

        // Unlike the table above, the key here is id alone and userId is an INTEGER outside the
        // key. A second row with the same id but a different userId therefore collides with the
        // first instead of sitting beside it. The date is an INTEGER column, while
        // eventPopupEntity keeps its time as TEXT in saveDateTime.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `galnenorPopup` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `doNotShowAgain` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")

        // The key is the TEXT column `order`, not id, so the same id may appear under two
        // different order values, while two rows with order "1" collide. Because `order` is text,
        // any sort on it compares characters, which puts "10" before "2".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_artists` (`order` TEXT NOT NULL, `id` TEXT NOT NULL, `themeId` TEXT NOT NULL, `name` TEXT NOT NULL, `group_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `theme_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `gender` TEXT NOT NULL, `is_main` INTEGER NOT NULL, PRIMARY KEY(`order`))")

        // The key has three parts, so (1, "cat", "a") and (1, "cat", "b") are distinct rows. Only
        // option and isOn lie outside the key and can change without creating a new row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_activation` (`id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `name` TEXT NOT NULL, `option` TEXT NOT NULL, `isOn` INTEGER NOT NULL, PRIMARY KEY(`id`, `categoryName`, `name`))")

        // The key is id alone and voteId lies outside it, so a given comment id can be held under
        // only one voteId at a time. Storing it for a second vote collides with the first row. All
        // fourteen columns are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vote_comments` (`id` INTEGER NOT NULL, `voteId` TEXT NOT NULL, `createDateTime` TEXT NOT NULL, `content` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `writerId` TEXT NOT NULL, `writerImageUrl` TEXT NOT NULL, `writerLevelImageUrl` TEXT NOT NULL, `writerNickName` TEXT NOT NULL, `writerProfileBadgeImageUrl15` TEXT NOT NULL, `writerProfileBadgeImageUrl18` TEXT NOT NULL, `writerProfileBadgeType` TEXT NOT NULL, PRIMARY KEY(`id`))")

        // Holds one row per voteId. nextCursor is the only column without NOT NULL, so a row can
        // exist for a vote while its cursor is null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vote_comment_remote_cursors` (`voteId` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`voteId`))")

        // Keyed by (id, communityId), so the numeric id 7 in two different communities gives two
        // rows. fileCount is an INTEGER and every other non-key column is TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recommended_post` (`id` INTEGER NOT NULL, `communityId` TEXT NOT NULL, `title` TEXT NOT NULL, `communityName` TEXT NOT NULL, `fileCount` INTEGER NOT NULL, `writerId` TEXT NOT NULL, `mainMediaType` TEXT NOT NULL, `mainThumbnailUrl` TEXT NOT NULL, `postCategory` TEXT NOT NULL, PRIMARY KEY(`id`, `communityId`))")

        // Like recommended_post, this table is keyed by (id, communityId). It also carries a
        // per-row `cursor` as an INTEGER, which is separate from the TEXT nextCursor kept per
        // label in popular_post_remote_cursors below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `popular_post` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `mainThumbnailUrl` TEXT NOT NULL, `writerId` TEXT NOT NULL, `communityId` TEXT NOT NULL, `communityName` TEXT NOT NULL, `mainMediaType` TEXT NOT NULL, `postCategory` TEXT NOT NULL, `cursor` INTEGER NOT NULL, PRIMARY KEY(`id`, `communityId`))")

        // Each label has exactly one row because label is the whole key. nextCursor may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `popular_post_remote_cursors` (`label` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`label`))")

        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite picks the id on insert and does
        // not hand out an id again after its row is deleted. It also keeps its own sqlite_sequence
        // table for this. The post's real identity is (postId, communityId), which the unique
        // index on the next statement enforces, not the key. `cursor` here is TEXT, while
        // popular_post stores its cursor as an INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_photo_post` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postId` TEXT NOT NULL, `communityId` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `writerId` TEXT NOT NULL, `writerImageUrl` TEXT NOT NULL, `writerLevelImageUrl` TEXT NOT NULL, `writerProfileBadgeImageUrl15` TEXT NOT NULL, `writerProfileBadgeImageUrl18` TEXT NOT NULL, `writerProfileBadgeType` TEXT NOT NULL, `nickname` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `imageCount` INTEGER NOT NULL, `postCategory` TEXT NOT NULL, `cursor` TEXT NOT NULL)")

        // Two inserts with the same (postId, communityId) conflict on this index even though each
        // would get a fresh id. The index name and column order must match the TableInfo.Index
        // that onValidateSchema expects for this table.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_community_photo_post_postId_communityId` ON `community_photo_post` (`postId`, `communityId`)")

        // Holds one row per image, with a surrogate AUTOINCREMENT id. viewOrder, width, height and
        // createEpochMilliseconds are INTEGER. postCursor is TEXT, the same type as `cursor` in
        // community_photo_post.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_photo_post_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` TEXT NOT NULL, `postId` TEXT NOT NULL, `communityId` TEXT NOT NULL, `postWriterId` TEXT NOT NULL, `viewOrder` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `createEpochMilliseconds` INTEGER NOT NULL, `postCursor` TEXT NOT NULL)")

        // Uniqueness covers all three columns, so the same imageId can appear under two different
        // posts or communities, but not twice under the same post in the same community.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_community_photo_post_image_imageId_postId_communityId` ON `community_photo_post_image` (`imageId`, `postId`, `communityId`)")

        // A label-keyed cursor table with the same two-column layout as
        // popular_post_remote_cursors.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_photo_post_remote_cursors` (`label` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`label`))")

        // community_post, community_my_post and community_searched_post have identical columns and
        // the same (id, communityId) key. Each is still its own table, so a row stored in one
        // neither appears in nor conflicts with the others. A column change meant for all three
        // has to be made in three places here and in three validation blocks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_post` (`id` INTEGER NOT NULL, `communityId` TEXT NOT NULL, `title` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `imageCount` INTEGER NOT NULL, `mainImageThumbnailUrl` TEXT NOT NULL, `mainImageMediaType` TEXT NOT NULL, `latestEpochMilliseconds` INTEGER NOT NULL, `writerId` TEXT NOT NULL, `levelImageUrl` TEXT NOT NULL, `writerProfileBadgeImageUrl15` TEXT NOT NULL, `writerProfileBadgeImageUrl18` TEXT NOT NULL, `writerProfileBadgeType` TEXT NOT NULL, `writerImageUrl` TEXT NOT NULL, `nickname` TEXT NOT NULL, `postCategory` TEXT NOT NULL, PRIMARY KEY(`id`, `communityId`))")

        // Holds the paging cursor for community_post lists, one row per label.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_post_remote_cursors` (`label` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`label`))")

        // Same layout as community_post above, kept in its own table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_my_post` (`id` INTEGER NOT NULL, `communityId` TEXT NOT NULL, `title` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `imageCount` INTEGER NOT NULL, `mainImageThumbnailUrl` TEXT NOT NULL, `mainImageMediaType` TEXT NOT NULL, `latestEpochMilliseconds` INTEGER NOT NULL, `writerId` TEXT NOT NULL, `levelImageUrl` TEXT NOT NULL, `writerProfileBadgeImageUrl15` TEXT NOT NULL, `writerProfileBadgeImageUrl18` TEXT NOT NULL, `writerProfileBadgeType` TEXT NOT NULL, `writerImageUrl` TEXT NOT NULL, `nickname` TEXT NOT NULL, `postCategory` TEXT NOT NULL, PRIMARY KEY(`id`, `communityId`))")

        // Holds the cursors for community_my_post, with the same shape as the other label-keyed
        // cursor tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_my_post_remote_cursors` (`label` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`label`))")

        // Keyed by (id, communityId). postId is stored as a plain TEXT column outside the key, so
        // the same comment id in one community cannot be stored for two posts at once. The five
        // INTEGER flag columns are all NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_my_comment` (`id` INTEGER NOT NULL, `communityId` TEXT NOT NULL, `writerNickname` TEXT NOT NULL, `writerImageUrl` TEXT NOT NULL, `writerLevelImageUrl` TEXT NOT NULL, `writerProfileBadgeImageUrl15` TEXT NOT NULL, `writerProfileBadgeImageUrl18` TEXT NOT NULL, `writerProfileBadgeType` TEXT NOT NULL, `content` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `createEpochMilliseconds` INTEGER NOT NULL, `isDeletedFromManager` INTEGER NOT NULL, `postId` TEXT NOT NULL, `isBest` INTEGER NOT NULL, `isPostDeleted` INTEGER NOT NULL, `isPostReported` INTEGER NOT NULL, PRIMARY KEY(`id`, `communityId`))")

        // Holds the cursors for community_my_comment, keyed by label.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_my_comment_remote_cursors` (`label` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`label`))")

        // Has the third copy of the community_post column list and key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_searched_post` (`id` INTEGER NOT NULL, `communityId` TEXT NOT NULL, `title` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `imageCount` INTEGER NOT NULL, `mainImageThumbnailUrl` TEXT NOT NULL, `mainImageMediaType` TEXT NOT NULL, `latestEpochMilliseconds` INTEGER NOT NULL, `writerId` TEXT NOT NULL, `levelImageUrl` TEXT NOT NULL, `writerProfileBadgeImageUrl15` TEXT NOT NULL, `writerProfileBadgeImageUrl18` TEXT NOT NULL, `writerProfileBadgeType` TEXT NOT NULL, `writerImageUrl` TEXT NOT NULL, `nickname` TEXT NOT NULL, `postCategory` TEXT NOT NULL, PRIMARY KEY(`id`, `communityId`))")

        // Holds the cursors for community_searched_post, keyed by label.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_searched_post_remote_cursors` (`label` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`label`))")

        // The four-part key includes isBestOnTop, so one comment can be stored twice for the same
        // post. For example, (5, "p", "c", 0) and (5, "p", "c", 1) are distinct rows that differ
        // only in that flag. Deleting or updating by (id, postId, communityId) alone touches both
        // copies.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_post_comment` (`id` INTEGER NOT NULL, `postId` TEXT NOT NULL, `communityId` TEXT NOT NULL, `writerId` TEXT NOT NULL, `writerNickname` TEXT NOT NULL, `writerImageUrl` TEXT NOT NULL, `writerLevelImageUrl` TEXT NOT NULL, `writerProfileBadgeImageUrl15` TEXT NOT NULL, `writerProfileBadgeImageUrl18` TEXT NOT NULL, `writerProfileBadgeType` TEXT NOT NULL, `writerGrade` TEXT NOT NULL, `content` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `createEpochMilliseconds` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `isBest` INTEGER NOT NULL, `isBestOnTop` INTEGER NOT NULL, `cursor` TEXT NOT NULL, PRIMARY KEY(`id`, `postId`, `communityId`, `isBestOnTop`))")

        // Unlike the other cursor tables, this one is keyed by (communityId, postId) rather than
        // by a label, so each post's comment list has its own nextCursor row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_post_comment_remote_cursors` (`communityId` TEXT NOT NULL, `postId` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`communityId`, `postId`))")

        // Keyed by (postId, communityId). rank, attendanceEpochMilliseconds, isRejected and
        // `cursor` are INTEGER, so the cursor here is numeric, as in popular_post.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_attendance` (`postId` TEXT NOT NULL, `communityId` TEXT NOT NULL, `title` TEXT NOT NULL, `userId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `levelImageUrl` TEXT NOT NULL, `profileBadgeImageUrl15` TEXT NOT NULL, `profileBadgeImageUrl18` TEXT NOT NULL, `profileBadgeType` TEXT NOT NULL, `profileImageUrl` TEXT NOT NULL, `attendanceEpochMilliseconds` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `isRejected` INTEGER NOT NULL, `cursor` INTEGER NOT NULL, PRIMARY KEY(`postId`, `communityId`))")

        // Holds the cursors for community_attendance, keyed by label.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `community_attendance_remote_cursors` (`label` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`label`))")

        // Uses a surrogate AUTOINCREMENT id, with badgeId as the real identity enforced by the
        // index below. Among the 28 app tables, endEpochMilliseconds is the only nullable column
        // apart from the nextCursor columns of the cursor tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `profile_badge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `badgeId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `effectDescription` TEXT NOT NULL, `endEpochMilliseconds` INTEGER, `imageUrl` TEXT NOT NULL, `largeImageUrl` TEXT NOT NULL, `type` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL)")

        // A second row with an existing badgeId conflicts here, whatever id it is given.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_profile_badge_badgeId` ON `profile_badge` (`badgeId`)")

        // Holds the cursors for profile_badge, keyed by label.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `profile_badge_remote_cursors` (`label` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`label`))")

        // Keyed by projectId alone. progressRate, goal, present and notificationUserCount are
        // INTEGER columns, so only whole numbers are stored for them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `punch_project` (`projectId` TEXT NOT NULL, `notificationUserCount` INTEGER NOT NULL, `isNotificationOn` INTEGER NOT NULL, `artistName` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `state` TEXT NOT NULL, `startDateTime` TEXT NOT NULL, `endDateTime` TEXT NOT NULL, `endType` TEXT NOT NULL, `progressRate` INTEGER NOT NULL, `goalType` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `goal` INTEGER NOT NULL, `present` INTEGER NOT NULL, `isFreeDelivery` INTEGER NOT NULL, `isSoldOut` INTEGER NOT NULL, PRIMARY KEY(`projectId`))")

        // This is the last label-keyed cursor table, with the same shape as the others.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `punch_project_remote_cursors` (`label` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`label`))")

        // room_master_table is not listed in dropAllTables or onValidateSchema. It survives a
        // destructive reset, and Room checks its content through the identity hash instead of a
        // TableInfo comparison.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")

        // INSERT OR REPLACE on a fixed id keeps a single row. Running this again after
        // dropAllTables overwrites the earlier hash instead of adding a second row. The literal
        // must equal identityHash in the constructor character for character.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3deea17ef1b0714d0f2e15ff4df6245e')")
    }

    /**
     * Drops the same 28 tables that createAllTables creates. IF EXISTS lets it run on a file where
     * only some of them were ever built. No table declares a foreign key, so the order of the
     * drops has no effect. A table added to createAllTables but not listed here would keep its old
     * rows and columns through a reset, because the following CREATE ... IF NOT EXISTS would skip
     * it.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        // Every line here pairs with one CREATE TABLE in createAllTables, in the same order, which
        // makes a missing pair easy to spot when comparing the two methods.
        connection.execSQL("DROP TABLE IF EXISTS `eventPopupEntity`")

        connection.execSQL("DROP TABLE IF EXISTS `galnenorPopup`")

        connection.execSQL("DROP TABLE IF EXISTS `favorite_artists`")

        connection.execSQL("DROP TABLE IF EXISTS `content_activation`")

        connection.execSQL("DROP TABLE IF EXISTS `vote_comments`")

        connection.execSQL("DROP TABLE IF EXISTS `vote_comment_remote_cursors`")

        connection.execSQL("DROP TABLE IF EXISTS `recommended_post`")

        connection.execSQL("DROP TABLE IF EXISTS `popular_post`")

        connection.execSQL("DROP TABLE IF EXISTS `popular_post_remote_cursors`")

        // SQLite removes a table's indexes along with it, so this also drops
        // index_community_photo_post_postId_communityId. That is why no DROP INDEX statement
        // appears.
        connection.execSQL("DROP TABLE IF EXISTS `community_photo_post`")

        // Also removes index_community_photo_post_image_imageId_postId_communityId together with
        // the table.
        connection.execSQL("DROP TABLE IF EXISTS `community_photo_post_image`")

        connection.execSQL("DROP TABLE IF EXISTS `community_photo_post_remote_cursors`")

        connection.execSQL("DROP TABLE IF EXISTS `community_post`")

        connection.execSQL("DROP TABLE IF EXISTS `community_post_remote_cursors`")

        connection.execSQL("DROP TABLE IF EXISTS `community_my_post`")

        connection.execSQL("DROP TABLE IF EXISTS `community_my_post_remote_cursors`")

        connection.execSQL("DROP TABLE IF EXISTS `community_my_comment`")

        connection.execSQL("DROP TABLE IF EXISTS `community_my_comment_remote_cursors`")

        connection.execSQL("DROP TABLE IF EXISTS `community_searched_post`")

        connection.execSQL("DROP TABLE IF EXISTS `community_searched_post_remote_cursors`")

        connection.execSQL("DROP TABLE IF EXISTS `community_post_comment`")

        connection.execSQL("DROP TABLE IF EXISTS `community_post_comment_remote_cursors`")

        connection.execSQL("DROP TABLE IF EXISTS `community_attendance`")

        connection.execSQL("DROP TABLE IF EXISTS `community_attendance_remote_cursors`")

        // Also removes index_profile_badge_badgeId together with the table.
        connection.execSQL("DROP TABLE IF EXISTS `profile_badge`")

        connection.execSQL("DROP TABLE IF EXISTS `profile_badge_remote_cursors`")

        connection.execSQL("DROP TABLE IF EXISTS `punch_project`")

        // room_master_table is left in place. createAllTables refreshes its single row when the
        // tables are rebuilt.
        connection.execSQL("DROP TABLE IF EXISTS `punch_project_remote_cursors`")
    }

    /**
     * Has nothing to do after first creation, because createAllTables already wrote every table
     * and the identity row.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs on every open, after creation or migration, with the connection Room will go on to use.
     */
    override fun onOpen(connection: SQLiteConnection) {
        // Hands the connection to the database object so it can watch these tables for writes.
        // Queries observed through it are then told when the tables they read change.
        database.initInvalidationTracker(connection)
    }

    /**
     * No work is needed before migrations run, so the migrations see the file exactly as stored.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    /**
     * Runs after migrations and after onValidateSchema has passed.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        // Removes Room's full-text-search sync triggers from the file. None of the tables created
        // here is a full-text table, so any such triggers could come only from what the file held
        // before.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Checks the 28 app tables one by one, in the same order as createAllTables. Each block builds
     * the expected TableInfo from literals, reads the real one from the file, and returns a
     * failure naming the first table that differs. Later tables are not examined after a mismatch.
     * Room treats a false result as a failed migration and stops with the returned message, so a
     * migration that leaves any column, key position, nullability or index out of step with these
     * literals keeps the database from opening.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The map is keyed by column name, and map equality ignores insertion order. Listing the
        // columns in a different order than the CREATE statement does not matter, but every column
        // must be present, and an extra column in the file fails the check.
        val valuesCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument equals the column's place in the table's PRIMARY KEY clause (1 for
        // `id`, 2 for `userId` here) and is 0 for columns outside the key. The third argument is
        // true exactly where the DDL says NOT NULL. Both have to agree with createAllTables or the
        // comparison below fails.
        valuesCache["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        // userId gets position 2 because it is the second name in PRIMARY KEY(`id`, `userId`).
        // Swapping the two in the DDL would require swapping these positions too.
        valuesCache["userId"] = TableInfo.Column("userId", "TEXT", true, 2, null, 1)
        valuesCache["order"] = TableInfo.Column("order", "INTEGER", true, 0, null, 1)
        valuesCache["imageUrl"] = TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1)
        valuesCache["saveDateTime"] = TableInfo.Column("saveDateTime", "TEXT", true, 0, null, 1)
        valuesCache["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        valuesCache["link"] = TableInfo.Column("link", "TEXT", true, 0, null, 1)
        valuesCache["linkType"] = TableInfo.Column("linkType", "TEXT", true, 0, null, 1)
        valuesCache["doNotShowToday"] = TableInfo.Column("doNotShowToday", "INTEGER", true, 0, null, 1)
        // An empty set means the check expects this table to have no foreign keys. Every table in
        // this method passes an empty foreign key set.
        val _foreignKeysCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // An empty set means no index is expected. Only community_photo_post,
        // community_photo_post_image and profile_badge add one below.
        val _indicesCache: MutableSet<TableInfo.Index> = mutableSetOf()
        // The name given here must match the table name used in TableInfo.read below, or the
        // comparison fails even when the columns agree.
        val _infoCache = TableInfo("eventPopupEntity", valuesCache, _foreignKeysCache, _indicesCache)

        // Reads the columns, primary key positions, foreign keys and indexes of the live table
        // from the file. A missing table gives no columns, so it fails the comparison below.
        val existingCache =
                TableInfo.read(connection, "eventPopupEntity")
        // Compares the expected and the live structure as values. Both objects are also printed
        // into the message, so a failure shows the full expected and found layouts side by side.
        if (!_infoCache.equals(existingCache)) {
            // The message starts with the table name followed by a class name in parentheses,
            // which makes it possible to tell which of the 28 blocks failed.
            return RoomOpenDelegate.ValidationResult(false,
                    "eventPopupEntity(kr.landebex.solroro.core.database.model.EventPopupEntity).\n Expected:\n$_infoCache\n Found:\n$existingCache")
        }
        val valuesCache_1: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id gets position 1 and userId gets 0 because this table's key is id alone, unlike
        // eventPopupEntity, where userId is position 2.
        valuesCache_1["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        // `userId` is INTEGER in galnenorPopup but TEXT in eventPopupEntity. Each check follows its
        // own table's DDL, so changing the type in one table does not carry over to the other.
        valuesCache_1["userId"] = TableInfo.Column("userId", "INTEGER", true, 0, null, 1)
        valuesCache_1["doNotShowAgain"] = TableInfo.Column("doNotShowAgain", "INTEGER", true, 0, null, 1)
        valuesCache_1["date"] = TableInfo.Column("date", "INTEGER", true, 0, null, 1)
        val _foreignKeysCache_1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_1: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_1 = TableInfo("galnenorPopup", valuesCache_1, _foreignKeysCache_1, _indicesCache_1)

        val existingCache_1 =
                TableInfo.read(connection, "galnenorPopup")
        if (!_infoCache_1.equals(existingCache_1)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "galnenorPopup(kr.landebex.solroro.core.database.model.VotePopup).\n Expected:\n$_infoCache_1\n Found:\n$existingCache_1")
        }
        val valuesCache_2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // `order` gets position 1 and id gets 0 because PRIMARY KEY(`order`) covers only `order`.
        // Making id part of the key would need both the DDL and this position changed.
        valuesCache_2["order"] = TableInfo.Column("order", "TEXT", true, 1, null, 1)
        valuesCache_2["id"] = TableInfo.Column("id", "TEXT", true, 0, null, 1)
        valuesCache_2["themeId"] = TableInfo.Column("themeId", "TEXT", true, 0, null, 1)
        valuesCache_2["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        valuesCache_2["group_id"] = TableInfo.Column("group_id", "TEXT", true, 0, null, 1)
        valuesCache_2["group_name"] = TableInfo.Column("group_name", "TEXT", true, 0, null, 1)
        valuesCache_2["theme_name"] = TableInfo.Column("theme_name", "TEXT", true, 0, null, 1)
        valuesCache_2["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, 1)
        valuesCache_2["thumbnail_image_url"] = TableInfo.Column("thumbnail_image_url", "TEXT", true, 0, null, 1)
        valuesCache_2["gender"] = TableInfo.Column("gender", "TEXT", true, 0, null, 1)
        valuesCache_2["is_main"] = TableInfo.Column("is_main", "INTEGER", true, 0, null, 1)
        val _foreignKeysCache_2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_2 = TableInfo("favorite_artists", valuesCache_2, _foreignKeysCache_2, _indicesCache_2)

        val existingCache_2 =
                TableInfo.read(connection, "favorite_artists")
        if (!_infoCache_2.equals(existingCache_2)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "favorite_artists(kr.landebex.solroro.core.database.model.FavoriteArtistEntity).\n Expected:\n$_infoCache_2\n Found:\n$existingCache_2")
        }
        val valuesCache_3: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The three key columns take positions 1, 2 and 3 in the order of PRIMARY KEY(`id`,
        // `categoryName`, `name`). Reordering that clause changes these numbers.
        valuesCache_3["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_3["categoryName"] = TableInfo.Column("categoryName", "TEXT", true, 2, null, 1)
        valuesCache_3["name"] = TableInfo.Column("name", "TEXT", true, 3, null, 1)
        valuesCache_3["option"] = TableInfo.Column("option", "TEXT", true, 0, null, 1)
        valuesCache_3["isOn"] = TableInfo.Column("isOn", "INTEGER", true, 0, null, 1)
        val _foreignKeysCache_3: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_3: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_3 = TableInfo("content_activation", valuesCache_3, _foreignKeysCache_3, _indicesCache_3)

        val existingCache_3 =
                TableInfo.read(connection, "content_activation")
        if (!_infoCache_3.equals(existingCache_3)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "content_activation(kr.landebex.solroro.core.database.model.ContentActivationEntity).\n Expected:\n$_infoCache_3\n Found:\n$existingCache_3")
        }
        val valuesCache_4: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key is id alone, so voteId below has position 0.
        valuesCache_4["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_4["voteId"] = TableInfo.Column("voteId", "TEXT", true, 0, null, 1)
        valuesCache_4["createDateTime"] = TableInfo.Column("createDateTime", "TEXT", true, 0, null, 1)
        valuesCache_4["content"] = TableInfo.Column("content", "TEXT", true, 0, null, 1)
        valuesCache_4["likeCount"] = TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1)
        valuesCache_4["isLiked"] = TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1)
        valuesCache_4["replyCount"] = TableInfo.Column("replyCount", "INTEGER", true, 0, null, 1)
        valuesCache_4["writerId"] = TableInfo.Column("writerId", "TEXT", true, 0, null, 1)
        valuesCache_4["writerImageUrl"] = TableInfo.Column("writerImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_4["writerLevelImageUrl"] = TableInfo.Column("writerLevelImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_4["writerNickName"] = TableInfo.Column("writerNickName", "TEXT", true, 0, null, 1)
        valuesCache_4["writerProfileBadgeImageUrl15"] = TableInfo.Column("writerProfileBadgeImageUrl15", "TEXT", true, 0, null, 1)
        valuesCache_4["writerProfileBadgeImageUrl18"] = TableInfo.Column("writerProfileBadgeImageUrl18", "TEXT", true, 0, null, 1)
        valuesCache_4["writerProfileBadgeType"] = TableInfo.Column("writerProfileBadgeType", "TEXT", true, 0, null, 1)
        val _foreignKeysCache_4: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_4: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_4 = TableInfo("vote_comments", valuesCache_4, _foreignKeysCache_4, _indicesCache_4)

        val existingCache_4 =
                TableInfo.read(connection, "vote_comments")
        if (!_infoCache_4.equals(existingCache_4)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "vote_comments(kr.landebex.solroro.core.database.model.VoteCommentEntity).\n Expected:\n$_infoCache_4\n Found:\n$existingCache_4")
        }
        val valuesCache_5: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The third argument is false for nextCursor because its DDL has no NOT NULL. The same
        // pair of literals recurs in every cursor block below.
        valuesCache_5["voteId"] = TableInfo.Column("voteId", "TEXT", true, 1, null, 1)
        valuesCache_5["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_5: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_5: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_5 = TableInfo("vote_comment_remote_cursors", valuesCache_5, _foreignKeysCache_5, _indicesCache_5)

        val existingCache_5 =
                TableInfo.read(connection, "vote_comment_remote_cursors")
        if (!_infoCache_5.equals(existingCache_5)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "vote_comment_remote_cursors(kr.landebex.solroro.core.database.model.VoteCommentRemoteCursor).\n Expected:\n$_infoCache_5\n Found:\n$existingCache_5")
        }
        val valuesCache_6: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id and communityId take positions 1 and 2, following PRIMARY KEY(`id`, `communityId`).
        valuesCache_6["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_6["communityId"] = TableInfo.Column("communityId", "TEXT", true, 2, null, 1)
        valuesCache_6["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        valuesCache_6["communityName"] = TableInfo.Column("communityName", "TEXT", true, 0, null, 1)
        valuesCache_6["fileCount"] = TableInfo.Column("fileCount", "INTEGER", true, 0, null, 1)
        valuesCache_6["writerId"] = TableInfo.Column("writerId", "TEXT", true, 0, null, 1)
        valuesCache_6["mainMediaType"] = TableInfo.Column("mainMediaType", "TEXT", true, 0, null, 1)
        valuesCache_6["mainThumbnailUrl"] = TableInfo.Column("mainThumbnailUrl", "TEXT", true, 0, null, 1)
        valuesCache_6["postCategory"] = TableInfo.Column("postCategory", "TEXT", true, 0, null, 1)
        val _foreignKeysCache_6: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_6: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_6 = TableInfo("recommended_post", valuesCache_6, _foreignKeysCache_6, _indicesCache_6)

        val existingCache_6 =
                TableInfo.read(connection, "recommended_post")
        if (!_infoCache_6.equals(existingCache_6)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "recommended_post(kr.landebex.solroro.core.database.model.RecommendedPostEntity).\n Expected:\n$_infoCache_6\n Found:\n$existingCache_6")
        }
        val valuesCache_7: MutableMap<String, TableInfo.Column> = mutableMapOf()
        valuesCache_7["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_7["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        valuesCache_7["likeCount"] = TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1)
        valuesCache_7["isLiked"] = TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1)
        valuesCache_7["replyCount"] = TableInfo.Column("replyCount", "INTEGER", true, 0, null, 1)
        valuesCache_7["fileCount"] = TableInfo.Column("fileCount", "INTEGER", true, 0, null, 1)
        valuesCache_7["mainThumbnailUrl"] = TableInfo.Column("mainThumbnailUrl", "TEXT", true, 0, null, 1)
        valuesCache_7["writerId"] = TableInfo.Column("writerId", "TEXT", true, 0, null, 1)
        // communityId is added to the map late but still has position 2. The position follows the
        // order inside the PRIMARY KEY clause, not where the column appears in the CREATE
        // statement.
        valuesCache_7["communityId"] = TableInfo.Column("communityId", "TEXT", true, 2, null, 1)
        valuesCache_7["communityName"] = TableInfo.Column("communityName", "TEXT", true, 0, null, 1)
        valuesCache_7["mainMediaType"] = TableInfo.Column("mainMediaType", "TEXT", true, 0, null, 1)
        valuesCache_7["postCategory"] = TableInfo.Column("postCategory", "TEXT", true, 0, null, 1)
        // This cursor is expected as INTEGER. The corresponding columns in community_photo_post
        // and community_post_comment are expected as TEXT, so a type change in one table does not
        // apply to the others.
        valuesCache_7["cursor"] = TableInfo.Column("cursor", "INTEGER", true, 0, null, 1)
        val _foreignKeysCache_7: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_7: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_7 = TableInfo("popular_post", valuesCache_7, _foreignKeysCache_7, _indicesCache_7)

        val existingCache_7 =
                TableInfo.read(connection, "popular_post")
        if (!_infoCache_7.equals(existingCache_7)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "popular_post(kr.landebex.solroro.core.database.model.PopularPostEntity).\n Expected:\n$_infoCache_7\n Found:\n$existingCache_7")
        }
        val valuesCache_8: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // label is the whole key, so it takes position 1, and nextCursor stays nullable.
        valuesCache_8["label"] = TableInfo.Column("label", "TEXT", true, 1, null, 1)
        valuesCache_8["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_8: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_8: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_8 = TableInfo("popular_post_remote_cursors", valuesCache_8, _foreignKeysCache_8, _indicesCache_8)

        val existingCache_8 =
                TableInfo.read(connection, "popular_post_remote_cursors")
        if (!_infoCache_8.equals(existingCache_8)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "popular_post_remote_cursors(kr.landebex.solroro.core.database.model.PopularPostRemoteCursor).\n Expected:\n$_infoCache_8\n Found:\n$existingCache_8")
        }
        val valuesCache_9: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // An id declared as INTEGER PRIMARY KEY AUTOINCREMENT counts as key position 1, just like
        // a one-column PRIMARY KEY clause. postId and communityId below are therefore 0, even
        // though they form the unique index.
        valuesCache_9["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_9["postId"] = TableInfo.Column("postId", "TEXT", true, 0, null, 1)
        valuesCache_9["communityId"] = TableInfo.Column("communityId", "TEXT", true, 0, null, 1)
        valuesCache_9["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        valuesCache_9["content"] = TableInfo.Column("content", "TEXT", true, 0, null, 1)
        valuesCache_9["writerId"] = TableInfo.Column("writerId", "TEXT", true, 0, null, 1)
        valuesCache_9["writerImageUrl"] = TableInfo.Column("writerImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_9["writerLevelImageUrl"] = TableInfo.Column("writerLevelImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_9["writerProfileBadgeImageUrl15"] = TableInfo.Column("writerProfileBadgeImageUrl15", "TEXT", true, 0, null, 1)
        valuesCache_9["writerProfileBadgeImageUrl18"] = TableInfo.Column("writerProfileBadgeImageUrl18", "TEXT", true, 0, null, 1)
        valuesCache_9["writerProfileBadgeType"] = TableInfo.Column("writerProfileBadgeType", "TEXT", true, 0, null, 1)
        valuesCache_9["nickname"] = TableInfo.Column("nickname", "TEXT", true, 0, null, 1)
        valuesCache_9["isLiked"] = TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1)
        valuesCache_9["imageCount"] = TableInfo.Column("imageCount", "INTEGER", true, 0, null, 1)
        valuesCache_9["postCategory"] = TableInfo.Column("postCategory", "TEXT", true, 0, null, 1)
        valuesCache_9["cursor"] = TableInfo.Column("cursor", "TEXT", true, 0, null, 1)
        val _foreignKeysCache_9: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_9: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected index must agree in name, in uniqueness (true), in column list and in
        // per-column order (both ASC). A non-unique index with the same name, or one whose columns
        // are listed in another order, fails the check.
        _indicesCache_9.add(TableInfo.Index("index_community_photo_post_postId_communityId", true, listOf("postId", "communityId"), listOf("ASC", "ASC")))
        val _infoCache_9 = TableInfo("community_photo_post", valuesCache_9, _foreignKeysCache_9, _indicesCache_9)

        val existingCache_9 =
                TableInfo.read(connection, "community_photo_post")
        if (!_infoCache_9.equals(existingCache_9)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_photo_post(kr.landebex.solroro.core.database.model.CommunityPhotoPostEntity).\n Expected:\n$_infoCache_9\n Found:\n$existingCache_9")
        }
        val valuesCache_10: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // This id is also an AUTOINCREMENT key at position 1, so imageId, postId and communityId
        // all stay at 0.
        valuesCache_10["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_10["imageId"] = TableInfo.Column("imageId", "TEXT", true, 0, null, 1)
        valuesCache_10["postId"] = TableInfo.Column("postId", "TEXT", true, 0, null, 1)
        valuesCache_10["communityId"] = TableInfo.Column("communityId", "TEXT", true, 0, null, 1)
        valuesCache_10["postWriterId"] = TableInfo.Column("postWriterId", "TEXT", true, 0, null, 1)
        valuesCache_10["viewOrder"] = TableInfo.Column("viewOrder", "INTEGER", true, 0, null, 1)
        valuesCache_10["mediaType"] = TableInfo.Column("mediaType", "TEXT", true, 0, null, 1)
        valuesCache_10["width"] = TableInfo.Column("width", "INTEGER", true, 0, null, 1)
        valuesCache_10["height"] = TableInfo.Column("height", "INTEGER", true, 0, null, 1)
        valuesCache_10["imageUrl"] = TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1)
        valuesCache_10["createEpochMilliseconds"] = TableInfo.Column("createEpochMilliseconds", "INTEGER", true, 0, null, 1)
        valuesCache_10["postCursor"] = TableInfo.Column("postCursor", "TEXT", true, 0, null, 1)
        val _foreignKeysCache_10: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_10: MutableSet<TableInfo.Index> = mutableSetOf()
        // The column list must follow the order of the CREATE UNIQUE INDEX statement. An index on
        // (postId, imageId, communityId) would not match.
        _indicesCache_10.add(TableInfo.Index("index_community_photo_post_image_imageId_postId_communityId", true, listOf("imageId", "postId", "communityId"), listOf("ASC", "ASC", "ASC")))
        val _infoCache_10 = TableInfo("community_photo_post_image", valuesCache_10, _foreignKeysCache_10, _indicesCache_10)

        val existingCache_10 =
                TableInfo.read(connection, "community_photo_post_image")
        if (!_infoCache_10.equals(existingCache_10)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_photo_post_image(kr.landebex.solroro.core.database.model.CommunityPhotoPostImageEntity).\n Expected:\n$_infoCache_10\n Found:\n$existingCache_10")
        }
        val valuesCache_11: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Has the same label/nextCursor expectation as the other label-keyed cursor tables.
        valuesCache_11["label"] = TableInfo.Column("label", "TEXT", true, 1, null, 1)
        valuesCache_11["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_11: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_11: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_11 = TableInfo("community_photo_post_remote_cursors", valuesCache_11, _foreignKeysCache_11, _indicesCache_11)

        val existingCache_11 =
                TableInfo.read(connection, "community_photo_post_remote_cursors")
        if (!_infoCache_11.equals(existingCache_11)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_photo_post_remote_cursors(kr.landebex.solroro.core.database.model.CommunityPhotoPostRemoteCursor).\n Expected:\n$_infoCache_11\n Found:\n$existingCache_11")
        }
        val valuesCache_12: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // This block, the community_my_post block and the community_searched_post block expect
        // identical columns. A change to one of those three CREATE statements needs the same edit
        // here and in the block that checks it.
        valuesCache_12["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_12["communityId"] = TableInfo.Column("communityId", "TEXT", true, 2, null, 1)
        valuesCache_12["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        valuesCache_12["likeCount"] = TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1)
        valuesCache_12["isLiked"] = TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1)
        valuesCache_12["replyCount"] = TableInfo.Column("replyCount", "INTEGER", true, 0, null, 1)
        valuesCache_12["imageCount"] = TableInfo.Column("imageCount", "INTEGER", true, 0, null, 1)
        valuesCache_12["mainImageThumbnailUrl"] = TableInfo.Column("mainImageThumbnailUrl", "TEXT", true, 0, null, 1)
        valuesCache_12["mainImageMediaType"] = TableInfo.Column("mainImageMediaType", "TEXT", true, 0, null, 1)
        valuesCache_12["latestEpochMilliseconds"] = TableInfo.Column("latestEpochMilliseconds", "INTEGER", true, 0, null, 1)
        valuesCache_12["writerId"] = TableInfo.Column("writerId", "TEXT", true, 0, null, 1)
        valuesCache_12["levelImageUrl"] = TableInfo.Column("levelImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_12["writerProfileBadgeImageUrl15"] = TableInfo.Column("writerProfileBadgeImageUrl15", "TEXT", true, 0, null, 1)
        valuesCache_12["writerProfileBadgeImageUrl18"] = TableInfo.Column("writerProfileBadgeImageUrl18", "TEXT", true, 0, null, 1)
        valuesCache_12["writerProfileBadgeType"] = TableInfo.Column("writerProfileBadgeType", "TEXT", true, 0, null, 1)
        valuesCache_12["writerImageUrl"] = TableInfo.Column("writerImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_12["nickname"] = TableInfo.Column("nickname", "TEXT", true, 0, null, 1)
        valuesCache_12["postCategory"] = TableInfo.Column("postCategory", "TEXT", true, 0, null, 1)
        val _foreignKeysCache_12: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_12: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_12 = TableInfo("community_post", valuesCache_12, _foreignKeysCache_12, _indicesCache_12)

        val existingCache_12 =
                TableInfo.read(connection, "community_post")
        if (!_infoCache_12.equals(existingCache_12)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_post(kr.landebex.solroro.core.database.model.CommunityPostEntity).\n Expected:\n$_infoCache_12\n Found:\n$existingCache_12")
        }
        val valuesCache_13: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expects the cursor table that belongs to community_post.
        valuesCache_13["label"] = TableInfo.Column("label", "TEXT", true, 1, null, 1)
        valuesCache_13["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_13: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_13: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_13 = TableInfo("community_post_remote_cursors", valuesCache_13, _foreignKeysCache_13, _indicesCache_13)

        val existingCache_13 =
                TableInfo.read(connection, "community_post_remote_cursors")
        if (!_infoCache_13.equals(existingCache_13)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_post_remote_cursors(kr.landebex.solroro.core.database.model.CommunityPostRemoteCursor).\n Expected:\n$_infoCache_13\n Found:\n$existingCache_13")
        }
        val valuesCache_14: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The second copy of the community_post column expectations, under the community_my_post
        // table name.
        valuesCache_14["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_14["communityId"] = TableInfo.Column("communityId", "TEXT", true, 2, null, 1)
        valuesCache_14["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        valuesCache_14["likeCount"] = TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1)
        valuesCache_14["isLiked"] = TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1)
        valuesCache_14["replyCount"] = TableInfo.Column("replyCount", "INTEGER", true, 0, null, 1)
        valuesCache_14["imageCount"] = TableInfo.Column("imageCount", "INTEGER", true, 0, null, 1)
        valuesCache_14["mainImageThumbnailUrl"] = TableInfo.Column("mainImageThumbnailUrl", "TEXT", true, 0, null, 1)
        valuesCache_14["mainImageMediaType"] = TableInfo.Column("mainImageMediaType", "TEXT", true, 0, null, 1)
        valuesCache_14["latestEpochMilliseconds"] = TableInfo.Column("latestEpochMilliseconds", "INTEGER", true, 0, null, 1)
        valuesCache_14["writerId"] = TableInfo.Column("writerId", "TEXT", true, 0, null, 1)
        valuesCache_14["levelImageUrl"] = TableInfo.Column("levelImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_14["writerProfileBadgeImageUrl15"] = TableInfo.Column("writerProfileBadgeImageUrl15", "TEXT", true, 0, null, 1)
        valuesCache_14["writerProfileBadgeImageUrl18"] = TableInfo.Column("writerProfileBadgeImageUrl18", "TEXT", true, 0, null, 1)
        valuesCache_14["writerProfileBadgeType"] = TableInfo.Column("writerProfileBadgeType", "TEXT", true, 0, null, 1)
        valuesCache_14["writerImageUrl"] = TableInfo.Column("writerImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_14["nickname"] = TableInfo.Column("nickname", "TEXT", true, 0, null, 1)
        valuesCache_14["postCategory"] = TableInfo.Column("postCategory", "TEXT", true, 0, null, 1)
        val _foreignKeysCache_14: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_14: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_14 = TableInfo("community_my_post", valuesCache_14, _foreignKeysCache_14, _indicesCache_14)

        val existingCache_14 =
                TableInfo.read(connection, "community_my_post")
        if (!_infoCache_14.equals(existingCache_14)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_my_post(kr.landebex.solroro.core.database.model.CommunityMyPostEntity).\n Expected:\n$_infoCache_14\n Found:\n$existingCache_14")
        }
        val valuesCache_15: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expects the cursor table that belongs to community_my_post.
        valuesCache_15["label"] = TableInfo.Column("label", "TEXT", true, 1, null, 1)
        valuesCache_15["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_15: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_15: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_15 = TableInfo("community_my_post_remote_cursors", valuesCache_15, _foreignKeysCache_15, _indicesCache_15)

        val existingCache_15 =
                TableInfo.read(connection, "community_my_post_remote_cursors")
        if (!_infoCache_15.equals(existingCache_15)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_my_post_remote_cursors(kr.landebex.solroro.core.database.model.CommunityMyPostRemoteCursor).\n Expected:\n$_infoCache_15\n Found:\n$existingCache_15")
        }
        val valuesCache_16: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key is (id, communityId), so postId at the end of this block has position 0 even
        // though it refers to a post.
        valuesCache_16["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_16["communityId"] = TableInfo.Column("communityId", "TEXT", true, 2, null, 1)
        valuesCache_16["writerNickname"] = TableInfo.Column("writerNickname", "TEXT", true, 0, null, 1)
        valuesCache_16["writerImageUrl"] = TableInfo.Column("writerImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_16["writerLevelImageUrl"] = TableInfo.Column("writerLevelImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_16["writerProfileBadgeImageUrl15"] = TableInfo.Column("writerProfileBadgeImageUrl15", "TEXT", true, 0, null, 1)
        valuesCache_16["writerProfileBadgeImageUrl18"] = TableInfo.Column("writerProfileBadgeImageUrl18", "TEXT", true, 0, null, 1)
        valuesCache_16["writerProfileBadgeType"] = TableInfo.Column("writerProfileBadgeType", "TEXT", true, 0, null, 1)
        valuesCache_16["content"] = TableInfo.Column("content", "TEXT", true, 0, null, 1)
        valuesCache_16["likeCount"] = TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1)
        valuesCache_16["isLiked"] = TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1)
        valuesCache_16["createEpochMilliseconds"] = TableInfo.Column("createEpochMilliseconds", "INTEGER", true, 0, null, 1)
        valuesCache_16["isDeletedFromManager"] = TableInfo.Column("isDeletedFromManager", "INTEGER", true, 0, null, 1)
        valuesCache_16["postId"] = TableInfo.Column("postId", "TEXT", true, 0, null, 1)
        valuesCache_16["isBest"] = TableInfo.Column("isBest", "INTEGER", true, 0, null, 1)
        valuesCache_16["isPostDeleted"] = TableInfo.Column("isPostDeleted", "INTEGER", true, 0, null, 1)
        valuesCache_16["isPostReported"] = TableInfo.Column("isPostReported", "INTEGER", true, 0, null, 1)
        val _foreignKeysCache_16: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_16: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_16 = TableInfo("community_my_comment", valuesCache_16, _foreignKeysCache_16, _indicesCache_16)

        val existingCache_16 =
                TableInfo.read(connection, "community_my_comment")
        if (!_infoCache_16.equals(existingCache_16)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_my_comment(kr.landebex.solroro.core.database.model.CommunityMyCommentEntity).\n Expected:\n$_infoCache_16\n Found:\n$existingCache_16")
        }
        val valuesCache_17: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expects the cursor table that belongs to community_my_comment.
        valuesCache_17["label"] = TableInfo.Column("label", "TEXT", true, 1, null, 1)
        valuesCache_17["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_17: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_17: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_17 = TableInfo("community_my_comment_remote_cursors", valuesCache_17, _foreignKeysCache_17, _indicesCache_17)

        val existingCache_17 =
                TableInfo.read(connection, "community_my_comment_remote_cursors")
        if (!_infoCache_17.equals(existingCache_17)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_my_comment_remote_cursors(kr.landebex.solroro.core.database.model.CommunityMyCommentRemoteCursor).\n Expected:\n$_infoCache_17\n Found:\n$existingCache_17")
        }
        val valuesCache_18: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The third copy of the community_post column expectations, under the
        // community_searched_post table name.
        valuesCache_18["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_18["communityId"] = TableInfo.Column("communityId", "TEXT", true, 2, null, 1)
        valuesCache_18["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        valuesCache_18["likeCount"] = TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1)
        valuesCache_18["isLiked"] = TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1)
        valuesCache_18["replyCount"] = TableInfo.Column("replyCount", "INTEGER", true, 0, null, 1)
        valuesCache_18["imageCount"] = TableInfo.Column("imageCount", "INTEGER", true, 0, null, 1)
        valuesCache_18["mainImageThumbnailUrl"] = TableInfo.Column("mainImageThumbnailUrl", "TEXT", true, 0, null, 1)
        valuesCache_18["mainImageMediaType"] = TableInfo.Column("mainImageMediaType", "TEXT", true, 0, null, 1)
        valuesCache_18["latestEpochMilliseconds"] = TableInfo.Column("latestEpochMilliseconds", "INTEGER", true, 0, null, 1)
        valuesCache_18["writerId"] = TableInfo.Column("writerId", "TEXT", true, 0, null, 1)
        valuesCache_18["levelImageUrl"] = TableInfo.Column("levelImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_18["writerProfileBadgeImageUrl15"] = TableInfo.Column("writerProfileBadgeImageUrl15", "TEXT", true, 0, null, 1)
        valuesCache_18["writerProfileBadgeImageUrl18"] = TableInfo.Column("writerProfileBadgeImageUrl18", "TEXT", true, 0, null, 1)
        valuesCache_18["writerProfileBadgeType"] = TableInfo.Column("writerProfileBadgeType", "TEXT", true, 0, null, 1)
        valuesCache_18["writerImageUrl"] = TableInfo.Column("writerImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_18["nickname"] = TableInfo.Column("nickname", "TEXT", true, 0, null, 1)
        valuesCache_18["postCategory"] = TableInfo.Column("postCategory", "TEXT", true, 0, null, 1)
        val _foreignKeysCache_18: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_18: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_18 = TableInfo("community_searched_post", valuesCache_18, _foreignKeysCache_18, _indicesCache_18)

        val existingCache_18 =
                TableInfo.read(connection, "community_searched_post")
        if (!_infoCache_18.equals(existingCache_18)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_searched_post(kr.landebex.solroro.core.database.model.CommunitySearchedPostEntity).\n Expected:\n$_infoCache_18\n Found:\n$existingCache_18")
        }
        val valuesCache_19: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expects the cursor table that belongs to community_searched_post.
        valuesCache_19["label"] = TableInfo.Column("label", "TEXT", true, 1, null, 1)
        valuesCache_19["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_19: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_19: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_19 = TableInfo("community_searched_post_remote_cursors", valuesCache_19, _foreignKeysCache_19, _indicesCache_19)

        val existingCache_19 =
                TableInfo.read(connection, "community_searched_post_remote_cursors")
        if (!_infoCache_19.equals(existingCache_19)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_searched_post_remote_cursors(kr.landebex.solroro.core.database.model.CommunitySearchedPostRemoteCursor).\n Expected:\n$_infoCache_19\n Found:\n$existingCache_19")
        }
        val valuesCache_20: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id, postId and communityId take positions 1 to 3. isBestOnTop further down takes
        // position 4, completing the four-part key.
        valuesCache_20["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_20["postId"] = TableInfo.Column("postId", "TEXT", true, 2, null, 1)
        valuesCache_20["communityId"] = TableInfo.Column("communityId", "TEXT", true, 3, null, 1)
        valuesCache_20["writerId"] = TableInfo.Column("writerId", "TEXT", true, 0, null, 1)
        valuesCache_20["writerNickname"] = TableInfo.Column("writerNickname", "TEXT", true, 0, null, 1)
        valuesCache_20["writerImageUrl"] = TableInfo.Column("writerImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_20["writerLevelImageUrl"] = TableInfo.Column("writerLevelImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_20["writerProfileBadgeImageUrl15"] = TableInfo.Column("writerProfileBadgeImageUrl15", "TEXT", true, 0, null, 1)
        valuesCache_20["writerProfileBadgeImageUrl18"] = TableInfo.Column("writerProfileBadgeImageUrl18", "TEXT", true, 0, null, 1)
        valuesCache_20["writerProfileBadgeType"] = TableInfo.Column("writerProfileBadgeType", "TEXT", true, 0, null, 1)
        valuesCache_20["writerGrade"] = TableInfo.Column("writerGrade", "TEXT", true, 0, null, 1)
        valuesCache_20["content"] = TableInfo.Column("content", "TEXT", true, 0, null, 1)
        valuesCache_20["likeCount"] = TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1)
        valuesCache_20["isLiked"] = TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1)
        valuesCache_20["replyCount"] = TableInfo.Column("replyCount", "INTEGER", true, 0, null, 1)
        valuesCache_20["createEpochMilliseconds"] = TableInfo.Column("createEpochMilliseconds", "INTEGER", true, 0, null, 1)
        valuesCache_20["isMine"] = TableInfo.Column("isMine", "INTEGER", true, 0, null, 1)
        valuesCache_20["isBest"] = TableInfo.Column("isBest", "INTEGER", true, 0, null, 1)
        // Position 4 matches isBestOnTop being last in PRIMARY KEY(`id`, `postId`, `communityId`,
        // `isBestOnTop`). Dropping it from the key would need both the DDL and this position
        // changed to 0.
        valuesCache_20["isBestOnTop"] = TableInfo.Column("isBestOnTop", "INTEGER", true, 4, null, 1)
        valuesCache_20["cursor"] = TableInfo.Column("cursor", "TEXT", true, 0, null, 1)
        val _foreignKeysCache_20: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_20: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_20 = TableInfo("community_post_comment", valuesCache_20, _foreignKeysCache_20, _indicesCache_20)

        val existingCache_20 =
                TableInfo.read(connection, "community_post_comment")
        if (!_infoCache_20.equals(existingCache_20)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_post_comment(kr.landebex.solroro.core.database.model.CommunityPostCommentEntity).\n Expected:\n$_infoCache_20\n Found:\n$existingCache_20")
        }
        val valuesCache_21: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // This cursor table is keyed by (communityId, postId) in that order, so communityId is 1
        // and postId is 2, the reverse of the order in community_post_comment.
        valuesCache_21["communityId"] = TableInfo.Column("communityId", "TEXT", true, 1, null, 1)
        valuesCache_21["postId"] = TableInfo.Column("postId", "TEXT", true, 2, null, 1)
        valuesCache_21["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_21: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_21: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_21 = TableInfo("community_post_comment_remote_cursors", valuesCache_21, _foreignKeysCache_21, _indicesCache_21)

        val existingCache_21 =
                TableInfo.read(connection, "community_post_comment_remote_cursors")
        if (!_infoCache_21.equals(existingCache_21)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_post_comment_remote_cursors(kr.landebex.solroro.core.database.model.CommunityPostCommentRemoteCursor).\n Expected:\n$_infoCache_21\n Found:\n$existingCache_21")
        }
        val valuesCache_22: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // postId comes first in PRIMARY KEY(`postId`, `communityId`), so it gets 1 here. Several
        // other tables put id first and communityId second.
        valuesCache_22["postId"] = TableInfo.Column("postId", "TEXT", true, 1, null, 1)
        valuesCache_22["communityId"] = TableInfo.Column("communityId", "TEXT", true, 2, null, 1)
        valuesCache_22["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        valuesCache_22["userId"] = TableInfo.Column("userId", "TEXT", true, 0, null, 1)
        valuesCache_22["nickname"] = TableInfo.Column("nickname", "TEXT", true, 0, null, 1)
        valuesCache_22["levelImageUrl"] = TableInfo.Column("levelImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_22["profileBadgeImageUrl15"] = TableInfo.Column("profileBadgeImageUrl15", "TEXT", true, 0, null, 1)
        valuesCache_22["profileBadgeImageUrl18"] = TableInfo.Column("profileBadgeImageUrl18", "TEXT", true, 0, null, 1)
        valuesCache_22["profileBadgeType"] = TableInfo.Column("profileBadgeType", "TEXT", true, 0, null, 1)
        valuesCache_22["profileImageUrl"] = TableInfo.Column("profileImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_22["attendanceEpochMilliseconds"] = TableInfo.Column("attendanceEpochMilliseconds", "INTEGER", true, 0, null, 1)
        valuesCache_22["rank"] = TableInfo.Column("rank", "INTEGER", true, 0, null, 1)
        valuesCache_22["isRejected"] = TableInfo.Column("isRejected", "INTEGER", true, 0, null, 1)
        valuesCache_22["cursor"] = TableInfo.Column("cursor", "INTEGER", true, 0, null, 1)
        val _foreignKeysCache_22: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_22: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_22 = TableInfo("community_attendance", valuesCache_22, _foreignKeysCache_22, _indicesCache_22)

        val existingCache_22 =
                TableInfo.read(connection, "community_attendance")
        if (!_infoCache_22.equals(existingCache_22)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_attendance(kr.landebex.solroro.core.database.model.CommunityAttendanceEntity).\n Expected:\n$_infoCache_22\n Found:\n$existingCache_22")
        }
        val valuesCache_23: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expects the cursor table that belongs to community_attendance.
        valuesCache_23["label"] = TableInfo.Column("label", "TEXT", true, 1, null, 1)
        valuesCache_23["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_23: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_23: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_23 = TableInfo("community_attendance_remote_cursors", valuesCache_23, _foreignKeysCache_23, _indicesCache_23)

        val existingCache_23 =
                TableInfo.read(connection, "community_attendance_remote_cursors")
        if (!_infoCache_23.equals(existingCache_23)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "community_attendance_remote_cursors(kr.landebex.solroro.core.database.model.CommunityAttendanceRemoteCursor).\n Expected:\n$_infoCache_23\n Found:\n$existingCache_23")
        }
        val valuesCache_24: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the AUTOINCREMENT key at position 1. badgeId is position 0 and is made unique only
        // through the index added below.
        valuesCache_24["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        valuesCache_24["badgeId"] = TableInfo.Column("badgeId", "TEXT", true, 0, null, 1)
        valuesCache_24["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        valuesCache_24["description"] = TableInfo.Column("description", "TEXT", true, 0, null, 1)
        valuesCache_24["effectDescription"] = TableInfo.Column("effectDescription", "TEXT", true, 0, null, 1)
        // The third argument is false because endEpochMilliseconds has no NOT NULL in the DDL.
        // Adding NOT NULL there without changing this flag would fail validation.
        valuesCache_24["endEpochMilliseconds"] = TableInfo.Column("endEpochMilliseconds", "INTEGER", false, 0, null, 1)
        valuesCache_24["imageUrl"] = TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1)
        valuesCache_24["largeImageUrl"] = TableInfo.Column("largeImageUrl", "TEXT", true, 0, null, 1)
        valuesCache_24["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        valuesCache_24["isNew"] = TableInfo.Column("isNew", "INTEGER", true, 0, null, 1)
        valuesCache_24["isAvailable"] = TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1)
        val _foreignKeysCache_24: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_24: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expects a single-column unique index on badgeId, ascending, matching the CREATE UNIQUE
        // INDEX statement for profile_badge.
        _indicesCache_24.add(TableInfo.Index("index_profile_badge_badgeId", true, listOf("badgeId"), listOf("ASC")))
        val _infoCache_24 = TableInfo("profile_badge", valuesCache_24, _foreignKeysCache_24, _indicesCache_24)

        val existingCache_24 =
                TableInfo.read(connection, "profile_badge")
        if (!_infoCache_24.equals(existingCache_24)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "profile_badge(kr.landebex.solroro.core.database.model.ProfileBadgeItemEntity).\n Expected:\n$_infoCache_24\n Found:\n$existingCache_24")
        }
        val valuesCache_25: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expects the cursor table that belongs to profile_badge.
        valuesCache_25["label"] = TableInfo.Column("label", "TEXT", true, 1, null, 1)
        valuesCache_25["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_25: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_25: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_25 = TableInfo("profile_badge_remote_cursors", valuesCache_25, _foreignKeysCache_25, _indicesCache_25)

        val existingCache_25 =
                TableInfo.read(connection, "profile_badge_remote_cursors")
        if (!_infoCache_25.equals(existingCache_25)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "profile_badge_remote_cursors(kr.landebex.solroro.core.database.model.ProfileBadgeRemoteCursor).\n Expected:\n$_infoCache_25\n Found:\n$existingCache_25")
        }
        val valuesCache_26: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // projectId is the only key column, so every other punch_project column has position 0.
        valuesCache_26["projectId"] = TableInfo.Column("projectId", "TEXT", true, 1, null, 1)
        valuesCache_26["notificationUserCount"] = TableInfo.Column("notificationUserCount", "INTEGER", true, 0, null, 1)
        valuesCache_26["isNotificationOn"] = TableInfo.Column("isNotificationOn", "INTEGER", true, 0, null, 1)
        valuesCache_26["artistName"] = TableInfo.Column("artistName", "TEXT", true, 0, null, 1)
        valuesCache_26["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        valuesCache_26["subTitle"] = TableInfo.Column("subTitle", "TEXT", true, 0, null, 1)
        valuesCache_26["thumbnailUrl"] = TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1)
        valuesCache_26["state"] = TableInfo.Column("state", "TEXT", true, 0, null, 1)
        valuesCache_26["startDateTime"] = TableInfo.Column("startDateTime", "TEXT", true, 0, null, 1)
        valuesCache_26["endDateTime"] = TableInfo.Column("endDateTime", "TEXT", true, 0, null, 1)
        valuesCache_26["endType"] = TableInfo.Column("endType", "TEXT", true, 0, null, 1)
        valuesCache_26["progressRate"] = TableInfo.Column("progressRate", "INTEGER", true, 0, null, 1)
        valuesCache_26["goalType"] = TableInfo.Column("goalType", "TEXT", true, 0, null, 1)
        valuesCache_26["currencyCode"] = TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1)
        valuesCache_26["goal"] = TableInfo.Column("goal", "INTEGER", true, 0, null, 1)
        valuesCache_26["present"] = TableInfo.Column("present", "INTEGER", true, 0, null, 1)
        valuesCache_26["isFreeDelivery"] = TableInfo.Column("isFreeDelivery", "INTEGER", true, 0, null, 1)
        valuesCache_26["isSoldOut"] = TableInfo.Column("isSoldOut", "INTEGER", true, 0, null, 1)
        val _foreignKeysCache_26: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_26: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_26 = TableInfo("punch_project", valuesCache_26, _foreignKeysCache_26, _indicesCache_26)

        val existingCache_26 =
                TableInfo.read(connection, "punch_project")
        if (!_infoCache_26.equals(existingCache_26)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "punch_project(kr.landebex.solroro.core.database.model.PunchProjectEntity).\n Expected:\n$_infoCache_26\n Found:\n$existingCache_26")
        }
        val valuesCache_27: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expects the last cursor table, which belongs to punch_project.
        valuesCache_27["label"] = TableInfo.Column("label", "TEXT", true, 1, null, 1)
        valuesCache_27["nextCursor"] = TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1)
        val _foreignKeysCache_27: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCache_27: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCache_27 = TableInfo("punch_project_remote_cursors", valuesCache_27, _foreignKeysCache_27, _indicesCache_27)

        val existingCache_27 =
                TableInfo.read(connection, "punch_project_remote_cursors")
        if (!_infoCache_27.equals(existingCache_27)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "punch_project_remote_cursors(kr.landebex.solroro.core.database.model.PunchProjectRemoteCursor).\n Expected:\n$_infoCache_27\n Found:\n$existingCache_27")
        }
        // This point is reached only when all 28 comparisons have passed. The message is null
        // because there is nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
