/*
 * Turns one Kotlin entity object into one row-insert statement for one of 28 SQLite tables, for
 * use by Room's insert machinery. Each instance serves a single table, fixed by the tableId passed
 * at construction. Room's base class prepares the statement from createQuery() and then calls
 * bind() to fill its placeholders from an entity before the insert runs. Both methods branch on
 * the same tableId, so the SQL text and the bind order must agree column for column. Most tables
 * use INSERT OR REPLACE, while a few use plain INSERT and will fail on a key clash.
 */
package app.database.queries

import androidx.sqlite.SQLiteStatement
import app.community2.CommunityAttendanceEntity
import app.community2.CommunityAttendanceRemoteCursor
import app.community2.CommunityMyCommentEntity
import app.community2.CommunityMyCommentRemoteCursor
import app.community2.CommunityMyPostEntity
import app.community2.CommunityMyPostRemoteCursor
import app.community2.CommunityPhotoPostEntity
import app.community2.CommunityPhotoPostImageEntity
import app.community2.CommunityPhotoPostRemoteCursor
import app.community2.CommunityPostCommentEntity
import app.community2.CommunityPostCommentRemoteCursor
import app.community2.CommunityPostEntity
import app.community2.CommunityPostRemoteCursor
import app.community2.CommunitySearchedPostEntity
import app.community2.CommunitySearchedPostRemoteCursor
import app.community2.ContentActivationEntity
import app.community2.EventPopupEntity
import app.community2.FavoriteArtistEntity
import app.community2.PopularPostEntity
import app.community2.PopularPostRemoteCursor
import app.community2.ProfileBadgeItemEntity
import app.community2.ProfileBadgeRemoteCursor
import app.community2.PunchProjectEntity
import app.community2.PunchProjectRemoteCursor
import app.community2.RecommendedPostEntity
import app.community2.VoteCommentEntity
import app.community2.VoteCommentRemoteCursor
import app.community2.VotePopup

/**
 * Shared insert adapter for several entity tables; [tableId] selects the table's query and bindings.
 */
class EntityInsertAdapter(
    val tableId: Int
) : androidx.room.EntityInsertAdapter<Any?>() {
    /**
     * The query chosen here and the bind branch chosen in bind() are keyed by the same tableId. A
     * table's SQL and its bindings must be changed together, or the placeholders will no longer
     * match the columns. Ids 0 to 26 each name one table. Any other value, including a negative
     * one, falls through to the galnenorPopup statement.
     */
    public override fun createQuery(): String = when (tableId) {
        // Fourteen columns and fourteen placeholders, filled by bind() branch 0 in exactly this
        // order. Adding or moving a column here means shifting every later index there. OR REPLACE
        // makes SQLite delete any row that clashes on a primary key or unique constraint and then
        // write this one, instead of failing the statement.
        0 -> "INSERT OR REPLACE INTO `community_attendance` (`postId`,`communityId`,`title`,`userId`,`nickname`,`levelImageUrl`,`profileBadgeImageUrl15`,`profileBadgeImageUrl18`,`profileBadgeType`,`profileImageUrl`,`attendanceEpochMilliseconds`,`rank`,`isRejected`,`cursor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // This is one of several two-column cursor tables (label, nextCursor). For this table,
        // branch 0's companion branch 1 never reads a label from the entity and writes fixed text,
        // so every attendance cursor row carries the same label value.
        1 -> "INSERT OR REPLACE INTO `community_attendance_remote_cursors` (`label`,`nextCursor`) VALUES (?,?)"
        // Seventeen placeholders. Five of them (isLiked, isDeletedFromManager, isBest,
        // isPostDeleted, isPostReported) receive 1 or 0 from Kotlin Booleans in branch 2.
        2 -> "INSERT OR REPLACE INTO `community_my_comment` (`id`,`communityId`,`writerNickname`,`writerImageUrl`,`writerLevelImageUrl`,`writerProfileBadgeImageUrl15`,`writerProfileBadgeImageUrl18`,`writerProfileBadgeType`,`content`,`likeCount`,`isLiked`,`createEpochMilliseconds`,`isDeletedFromManager`,`postId`,`isBest`,`isPostDeleted`,`isPostReported`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        3 -> "INSERT OR REPLACE INTO `community_my_comment_remote_cursors` (`label`,`nextCursor`) VALUES (?,?)"
        4 -> "INSERT OR REPLACE INTO `community_my_post` (`id`,`communityId`,`title`,`likeCount`,`isLiked`,`replyCount`,`imageCount`,`mainImageThumbnailUrl`,`mainImageMediaType`,`latestEpochMilliseconds`,`writerId`,`levelImageUrl`,`writerProfileBadgeImageUrl15`,`writerProfileBadgeImageUrl18`,`writerProfileBadgeType`,`writerImageUrl`,`nickname`,`postCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        5 -> "INSERT OR REPLACE INTO `community_my_post_remote_cursors` (`label`,`nextCursor`) VALUES (?,?)"
        // Plain INSERT, so a primary key or unique clash aborts the statement instead of replacing
        // the row. The first placeholder sits inside nullif(?, 0), so an id bound as 0 is stored
        // as NULL. If `id` is an INTEGER PRIMARY KEY, SQLite then assigns a new rowid; any other
        // id value is stored as given.
        6 -> "INSERT INTO `community_photo_post` (`id`,`postId`,`communityId`,`title`,`content`,`writerId`,`writerImageUrl`,`writerLevelImageUrl`,`writerProfileBadgeImageUrl15`,`writerProfileBadgeImageUrl18`,`writerProfileBadgeType`,`nickname`,`isLiked`,`imageCount`,`postCategory`,`cursor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Same nullif(?, 0) treatment of the first placeholder as the photo post insert: an entity
        // id of 0 becomes NULL in `id`. Twelve placeholders are matched by branch 7.
        7 -> "INSERT INTO `community_photo_post_image` (`id`,`imageId`,`postId`,`communityId`,`postWriterId`,`viewOrder`,`mediaType`,`width`,`height`,`imageUrl`,`createEpochMilliseconds`,`postCursor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        8 -> "INSERT OR REPLACE INTO `community_photo_post_remote_cursors` (`label`,`nextCursor`) VALUES (?,?)"
        // Twenty placeholders, the widest statement here. The last one, `cursor`, is bound as text
        // in branch 9.
        9 -> "INSERT OR REPLACE INTO `community_post_comment` (`id`,`postId`,`communityId`,`writerId`,`writerNickname`,`writerImageUrl`,`writerLevelImageUrl`,`writerProfileBadgeImageUrl15`,`writerProfileBadgeImageUrl18`,`writerProfileBadgeType`,`writerGrade`,`content`,`likeCount`,`isLiked`,`replyCount`,`createEpochMilliseconds`,`isMine`,`isBest`,`isBestOnTop`,`cursor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Unlike the label-keyed cursor tables, this one stores a cursor per community and post
        // pair, so it has three placeholders and the nullable nextCursor is the third.
        10 -> "INSERT OR REPLACE INTO `community_post_comment_remote_cursors` (`communityId`,`postId`,`nextCursor`) VALUES (?,?,?)"
        11 -> "INSERT OR REPLACE INTO `community_post` (`id`,`communityId`,`title`,`likeCount`,`isLiked`,`replyCount`,`imageCount`,`mainImageThumbnailUrl`,`mainImageMediaType`,`latestEpochMilliseconds`,`writerId`,`levelImageUrl`,`writerProfileBadgeImageUrl15`,`writerProfileBadgeImageUrl18`,`writerProfileBadgeType`,`writerImageUrl`,`nickname`,`postCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        12 -> "INSERT OR REPLACE INTO `community_post_remote_cursors` (`label`,`nextCursor`) VALUES (?,?)"
        13 -> "INSERT OR REPLACE INTO `community_searched_post` (`id`,`communityId`,`title`,`likeCount`,`isLiked`,`replyCount`,`imageCount`,`mainImageThumbnailUrl`,`mainImageMediaType`,`latestEpochMilliseconds`,`writerId`,`levelImageUrl`,`writerProfileBadgeImageUrl15`,`writerProfileBadgeImageUrl18`,`writerProfileBadgeType`,`writerImageUrl`,`nickname`,`postCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        14 -> "INSERT OR REPLACE INTO `community_searched_post_remote_cursors` (`label`,`nextCursor`) VALUES (?,?)"
        // Plain INSERT without OR REPLACE, so inserting an entity whose key already exists fails
        // rather than overwriting.
        15 -> "INSERT INTO `content_activation` (`id`,`categoryName`,`name`,`option`,`isOn`) VALUES (?,?,?,?,?)"
        // `order` is an SQL keyword and works as a column name only because of the backtick
        // quoting. The statement is a plain INSERT, so duplicates fail.
        16 -> "INSERT INTO `eventPopupEntity` (`id`,`userId`,`order`,`imageUrl`,`saveDateTime`,`title`,`link`,`linkType`,`doNotShowToday`) VALUES (?,?,?,?,?,?,?,?,?)"
        // Several columns here use snake_case names (group_id, theme_name, is_main) that differ
        // from the entity property names; branch 17 pairs them by position only.
        17 -> "INSERT INTO `favorite_artists` (`order`,`id`,`themeId`,`name`,`group_id`,`group_name`,`theme_name`,`image_url`,`thumbnail_image_url`,`gender`,`is_main`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        // Thirteen placeholders. The `cursor` column is bound from an Int widened to a long in
        // branch 18, not from text as in the photo post and comment tables.
        18 -> "INSERT OR REPLACE INTO `popular_post` (`id`,`title`,`likeCount`,`isLiked`,`replyCount`,`fileCount`,`mainThumbnailUrl`,`writerId`,`communityId`,`communityName`,`mainMediaType`,`postCategory`,`cursor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        19 -> "INSERT OR REPLACE INTO `popular_post_remote_cursors` (`label`,`nextCursor`) VALUES (?,?)"
        // Again nullif(?, 0) on `id`, so a badge entity whose id is 0 is inserted with NULL there.
        // The statement is a plain INSERT, so other key clashes fail.
        20 -> "INSERT INTO `profile_badge` (`id`,`badgeId`,`name`,`description`,`effectDescription`,`endEpochMilliseconds`,`imageUrl`,`largeImageUrl`,`type`,`isNew`,`isAvailable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
        21 -> "INSERT OR REPLACE INTO `profile_badge_remote_cursors` (`label`,`nextCursor`) VALUES (?,?)"
        // Plain INSERT with eighteen placeholders. The first is `projectId`, which is bound as
        // text.
        22 -> "INSERT INTO `punch_project` (`projectId`,`notificationUserCount`,`isNotificationOn`,`artistName`,`title`,`subTitle`,`thumbnailUrl`,`state`,`startDateTime`,`endDateTime`,`endType`,`progressRate`,`goalType`,`currencyCode`,`goal`,`present`,`isFreeDelivery`,`isSoldOut`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        23 -> "INSERT OR REPLACE INTO `punch_project_remote_cursors` (`label`,`nextCursor`) VALUES (?,?)"
        // Nine placeholders, matched by branch 24. The column order differs from the popular post
        // insert, with communityName coming before fileCount.
        24 -> "INSERT OR REPLACE INTO `recommended_post` (`id`,`communityId`,`title`,`communityName`,`fileCount`,`writerId`,`mainMediaType`,`mainThumbnailUrl`,`postCategory`) VALUES (?,?,?,?,?,?,?,?,?)"
        // Fourteen placeholders for comments keyed by `voteId`. Branch 25 binds `createDateTime`
        // as text, not as epoch milliseconds.
        25 -> "INSERT OR REPLACE INTO `vote_comments` (`id`,`voteId`,`createDateTime`,`content`,`likeCount`,`isLiked`,`replyCount`,`writerId`,`writerImageUrl`,`writerLevelImageUrl`,`writerNickName`,`writerProfileBadgeImageUrl15`,`writerProfileBadgeImageUrl18`,`writerProfileBadgeType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Cursor row keyed by voteId rather than a label, so each vote can keep its own
        // nextCursor.
        26 -> "INSERT OR REPLACE INTO `vote_comment_remote_cursors` (`voteId`,`nextCursor`) VALUES (?,?)"
        else -> "INSERT OR REPLACE INTO `galnenorPopup` (`id`,`userId`,`doNotShowAgain`,`date`) VALUES (?,?,?,?)"
    }

    /**
     * Casts value to the entity class paired with tableId and binds its properties to the
     * statement's 1-based placeholders in the SQL column order. A null value or one of another
     * class throws at the cast, before any index is bound. Booleans are stored as 1 or 0 through
     * bindLong, Int properties are widened with toLong(), and nullable properties get bindNull
     * when they are null. This method only fills placeholders; it never runs the statement.
     */
    public override fun bind(statement: SQLiteStatement, `value`: Any?) {
        when (tableId) {
            0 -> {
                // Properties bound with bindText here are non-null Strings, so there are no null
                // checks in this branch. For example, an empty title is stored as empty text, not
                // NULL.
                val _tmpEntity: CommunityAttendanceEntity = value as CommunityAttendanceEntity
                statement.bindText(1, _tmpEntity.postId)
                statement.bindText(2, _tmpEntity.communityId)
                statement.bindText(3, _tmpEntity.title)
                statement.bindText(4, _tmpEntity.userId)
                statement.bindText(5, _tmpEntity.nickname)
                statement.bindText(6, _tmpEntity.levelImageUrl)
                statement.bindText(7, _tmpEntity.profileBadgeImageUrl15)
                statement.bindText(8, _tmpEntity.profileBadgeImageUrl18)
                statement.bindText(9, _tmpEntity.profileBadgeType)
                statement.bindText(10, _tmpEntity.profileImageUrl)
                statement.bindLong(11, _tmpEntity.attendanceEpochMilliseconds)
                statement.bindLong(12, _tmpEntity.rank.toLong())
                // For example, isRejected = true binds 1 into placeholder 13 and false binds 0.
                val _tmp: Int = if (_tmpEntity.isRejected) 1 else 0
                statement.bindLong(13, _tmp.toLong())
                // rank at index 12 and cursor here are Ints widened to Long, because
                // SQLiteStatement binds integers only through bindLong.
                statement.bindLong(14, _tmpEntity.cursor.toLong())
            }
            1 -> {
                val _tmpEntity_1: CommunityAttendanceRemoteCursor = value as CommunityAttendanceRemoteCursor
                // The label placeholder always receives this literal, whatever label the
                // CommunityAttendanceRemoteCursor object may carry.
                statement.bindText(1, "CommunityAttendanceCursor")
                val _tmpNextCursor: String? = _tmpEntity_1.nextCursor
                // A null nextCursor is stored as SQL NULL rather than as text. Every cursor branch
                // below repeats this check for its last placeholder.
                if (_tmpNextCursor == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor)
                }
            }
            2 -> {
                val _tmpEntity_2: CommunityMyCommentEntity = value as CommunityMyCommentEntity
                // id is already a Long and is bound directly, while likeCount at index 10 needs
                // toLong().
                statement.bindLong(1, _tmpEntity_2.id)
                statement.bindText(2, _tmpEntity_2.communityId)
                statement.bindText(3, _tmpEntity_2.writerNickname)
                statement.bindText(4, _tmpEntity_2.writerImageUrl)
                statement.bindText(5, _tmpEntity_2.writerLevelImageUrl)
                statement.bindText(6, _tmpEntity_2.writerProfileBadgeImageUrl15)
                statement.bindText(7, _tmpEntity_2.writerProfileBadgeImageUrl18)
                statement.bindText(8, _tmpEntity_2.writerProfileBadgeType)
                statement.bindText(9, _tmpEntity_2.content)
                statement.bindLong(10, _tmpEntity_2.likeCount.toLong())
                // Indices 11, 13, 15, 16 and 17 are Boolean flags, each converted to 1 or 0 before
                // binding.
                val _tmp_1: Int = if (_tmpEntity_2.isLiked) 1 else 0
                statement.bindLong(11, _tmp_1.toLong())
                statement.bindLong(12, _tmpEntity_2.createEpochMilliseconds)
                val _tmp_2: Int = if (_tmpEntity_2.isDeletedFromManager) 1 else 0
                statement.bindLong(13, _tmp_2.toLong())
                // postId is bound as text at 14, between two flag columns. The index follows the
                // SQL column list, not the grouping of related properties.
                statement.bindText(14, _tmpEntity_2.postId)
                val _tmp_3: Int = if (_tmpEntity_2.isBest) 1 else 0
                statement.bindLong(15, _tmp_3.toLong())
                val _tmp_4: Int = if (_tmpEntity_2.isPostDeleted) 1 else 0
                statement.bindLong(16, _tmp_4.toLong())
                val _tmp_5: Int = if (_tmpEntity_2.isPostReported) 1 else 0
                statement.bindLong(17, _tmp_5.toLong())
            }
            3 -> {
                val _tmpEntity_3: CommunityMyCommentRemoteCursor = value as CommunityMyCommentRemoteCursor
                statement.bindText(1, _tmpEntity_3.label)
                val _tmpNextCursor_1: String? = _tmpEntity_3.nextCursor
                if (_tmpNextCursor_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor_1)
                }
            }
            4 -> {
                // This branch binds the same eighteen columns in the same order as branches 11 and
                // 13, whose queries are identical apart from the table name.
                val _tmpEntity_4: CommunityMyPostEntity = value as CommunityMyPostEntity
                statement.bindLong(1, _tmpEntity_4.id)
                statement.bindText(2, _tmpEntity_4.communityId)
                statement.bindText(3, _tmpEntity_4.title)
                statement.bindLong(4, _tmpEntity_4.likeCount.toLong())
                val _tmp_6: Int = if (_tmpEntity_4.isLiked) 1 else 0
                statement.bindLong(5, _tmp_6.toLong())
                statement.bindLong(6, _tmpEntity_4.replyCount.toLong())
                statement.bindLong(7, _tmpEntity_4.imageCount.toLong())
                statement.bindText(8, _tmpEntity_4.mainImageThumbnailUrl)
                statement.bindText(9, _tmpEntity_4.mainImageMediaType)
                statement.bindLong(10, _tmpEntity_4.latestEpochMilliseconds)
                statement.bindText(11, _tmpEntity_4.writerId)
                statement.bindText(12, _tmpEntity_4.levelImageUrl)
                statement.bindText(13, _tmpEntity_4.writerProfileBadgeImageUrl15)
                statement.bindText(14, _tmpEntity_4.writerProfileBadgeImageUrl18)
                statement.bindText(15, _tmpEntity_4.writerProfileBadgeType)
                statement.bindText(16, _tmpEntity_4.writerImageUrl)
                statement.bindText(17, _tmpEntity_4.nickname)
                statement.bindText(18, _tmpEntity_4.postCategory)
            }
            5 -> {
                val _tmpEntity_5: CommunityMyPostRemoteCursor = value as CommunityMyPostRemoteCursor
                statement.bindText(1, _tmpEntity_5.label)
                val _tmpNextCursor_2: String? = _tmpEntity_5.nextCursor
                if (_tmpNextCursor_2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor_2)
                }
            }
            6 -> {
                val _tmpEntity_6: CommunityPhotoPostEntity = value as CommunityPhotoPostEntity
                // When id is 0, the nullif(?, 0) in query 6 turns this bound value into NULL in
                // the row.
                statement.bindLong(1, _tmpEntity_6.id)
                statement.bindText(2, _tmpEntity_6.postId)
                statement.bindText(3, _tmpEntity_6.communityId)
                statement.bindText(4, _tmpEntity_6.title)
                statement.bindText(5, _tmpEntity_6.content)
                statement.bindText(6, _tmpEntity_6.writerId)
                statement.bindText(7, _tmpEntity_6.writerImageUrl)
                statement.bindText(8, _tmpEntity_6.writerLevelImageUrl)
                statement.bindText(9, _tmpEntity_6.writerProfileBadgeImageUrl15)
                statement.bindText(10, _tmpEntity_6.writerProfileBadgeImageUrl18)
                statement.bindText(11, _tmpEntity_6.writerProfileBadgeType)
                statement.bindText(12, _tmpEntity_6.nickname)
                val _tmp_7: Int = if (_tmpEntity_6.isLiked) 1 else 0
                statement.bindLong(13, _tmp_7.toLong())
                statement.bindLong(14, _tmpEntity_6.imageCount.toLong())
                statement.bindText(15, _tmpEntity_6.postCategory)
                // cursor is bound as text here, whereas branches 0 and 18 bind their cursor as a
                // widened Int.
                statement.bindText(16, _tmpEntity_6.cursor)
            }
            7 -> {
                val _tmpEntity_7: CommunityPhotoPostImageEntity = value as CommunityPhotoPostImageEntity
                // As in branch 6, an id of 0 is turned into NULL by nullif in the query.
                statement.bindLong(1, _tmpEntity_7.id)
                statement.bindText(2, _tmpEntity_7.imageId)
                statement.bindText(3, _tmpEntity_7.postId)
                statement.bindText(4, _tmpEntity_7.communityId)
                statement.bindText(5, _tmpEntity_7.postWriterId)
                // viewOrder, width and height are Ints widened to Long. For example, a width of
                // 1080 is stored as the integer 1080.
                statement.bindLong(6, _tmpEntity_7.viewOrder.toLong())
                statement.bindText(7, _tmpEntity_7.mediaType)
                statement.bindLong(8, _tmpEntity_7.width.toLong())
                statement.bindLong(9, _tmpEntity_7.height.toLong())
                statement.bindText(10, _tmpEntity_7.imageUrl)
                statement.bindLong(11, _tmpEntity_7.createEpochMilliseconds)
                statement.bindText(12, _tmpEntity_7.postCursor)
            }
            8 -> {
                val _tmpEntity_8: CommunityPhotoPostRemoteCursor = value as CommunityPhotoPostRemoteCursor
                statement.bindText(1, _tmpEntity_8.label)
                val _tmpNextCursor_3: String? = _tmpEntity_8.nextCursor
                if (_tmpNextCursor_3 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor_3)
                }
            }
            9 -> {
                val _tmpEntity_9: CommunityPostCommentEntity = value as CommunityPostCommentEntity
                // Twenty bindings follow, matching query 9. Four flags (isLiked, isMine, isBest,
                // isBestOnTop) are converted to 1 or 0 at indices 14, 17, 18 and 19.
                statement.bindLong(1, _tmpEntity_9.id)
                statement.bindText(2, _tmpEntity_9.postId)
                statement.bindText(3, _tmpEntity_9.communityId)
                statement.bindText(4, _tmpEntity_9.writerId)
                statement.bindText(5, _tmpEntity_9.writerNickname)
                statement.bindText(6, _tmpEntity_9.writerImageUrl)
                statement.bindText(7, _tmpEntity_9.writerLevelImageUrl)
                statement.bindText(8, _tmpEntity_9.writerProfileBadgeImageUrl15)
                statement.bindText(9, _tmpEntity_9.writerProfileBadgeImageUrl18)
                statement.bindText(10, _tmpEntity_9.writerProfileBadgeType)
                statement.bindText(11, _tmpEntity_9.writerGrade)
                statement.bindText(12, _tmpEntity_9.content)
                statement.bindLong(13, _tmpEntity_9.likeCount.toLong())
                val _tmp_8: Int = if (_tmpEntity_9.isLiked) 1 else 0
                statement.bindLong(14, _tmp_8.toLong())
                statement.bindLong(15, _tmpEntity_9.replyCount.toLong())
                statement.bindLong(16, _tmpEntity_9.createEpochMilliseconds)
                val _tmp_9: Int = if (_tmpEntity_9.isMine) 1 else 0
                statement.bindLong(17, _tmp_9.toLong())
                val _tmp_10: Int = if (_tmpEntity_9.isBest) 1 else 0
                statement.bindLong(18, _tmp_10.toLong())
                val _tmp_11: Int = if (_tmpEntity_9.isBestOnTop) 1 else 0
                statement.bindLong(19, _tmp_11.toLong())
                // The last placeholder, 20, takes the text cursor. Leaving it out would make the
                // statement run with that column unbound.
                statement.bindText(20, _tmpEntity_9.cursor)
            }
            10 -> {
                val _tmpEntity_10: CommunityPostCommentRemoteCursor = value as CommunityPostCommentRemoteCursor
                // The two key columns come first, so the nullable nextCursor check below binds
                // index 3, not 2 as in the label-keyed cursor branches.
                statement.bindText(1, _tmpEntity_10.communityId)
                statement.bindText(2, _tmpEntity_10.postId)
                val _tmpNextCursor_4: String? = _tmpEntity_10.nextCursor
                if (_tmpNextCursor_4 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpNextCursor_4)
                }
            }
            11 -> {
                val _tmpEntity_11: CommunityPostEntity = value as CommunityPostEntity
                // Same layout as branches 4 and 13. If a column is changed in one of these post
                // tables, the other two bind lists are separate and do not follow.
                statement.bindLong(1, _tmpEntity_11.id)
                statement.bindText(2, _tmpEntity_11.communityId)
                statement.bindText(3, _tmpEntity_11.title)
                statement.bindLong(4, _tmpEntity_11.likeCount.toLong())
                val _tmp_12: Int = if (_tmpEntity_11.isLiked) 1 else 0
                statement.bindLong(5, _tmp_12.toLong())
                statement.bindLong(6, _tmpEntity_11.replyCount.toLong())
                statement.bindLong(7, _tmpEntity_11.imageCount.toLong())
                statement.bindText(8, _tmpEntity_11.mainImageThumbnailUrl)
                statement.bindText(9, _tmpEntity_11.mainImageMediaType)
                statement.bindLong(10, _tmpEntity_11.latestEpochMilliseconds)
                statement.bindText(11, _tmpEntity_11.writerId)
                statement.bindText(12, _tmpEntity_11.levelImageUrl)
                statement.bindText(13, _tmpEntity_11.writerProfileBadgeImageUrl15)
                statement.bindText(14, _tmpEntity_11.writerProfileBadgeImageUrl18)
                statement.bindText(15, _tmpEntity_11.writerProfileBadgeType)
                statement.bindText(16, _tmpEntity_11.writerImageUrl)
                statement.bindText(17, _tmpEntity_11.nickname)
                statement.bindText(18, _tmpEntity_11.postCategory)
            }
            12 -> {
                val _tmpEntity_12: CommunityPostRemoteCursor = value as CommunityPostRemoteCursor
                statement.bindText(1, _tmpEntity_12.label)
                val _tmpNextCursor_5: String? = _tmpEntity_12.nextCursor
                if (_tmpNextCursor_5 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor_5)
                }
            }
            13 -> {
                // Same eighteen-column post layout as branches 4 and 11.
                val _tmpEntity_13: CommunitySearchedPostEntity = value as CommunitySearchedPostEntity
                statement.bindLong(1, _tmpEntity_13.id)
                statement.bindText(2, _tmpEntity_13.communityId)
                statement.bindText(3, _tmpEntity_13.title)
                statement.bindLong(4, _tmpEntity_13.likeCount.toLong())
                val _tmp_13: Int = if (_tmpEntity_13.isLiked) 1 else 0
                statement.bindLong(5, _tmp_13.toLong())
                statement.bindLong(6, _tmpEntity_13.replyCount.toLong())
                statement.bindLong(7, _tmpEntity_13.imageCount.toLong())
                statement.bindText(8, _tmpEntity_13.mainImageThumbnailUrl)
                statement.bindText(9, _tmpEntity_13.mainImageMediaType)
                statement.bindLong(10, _tmpEntity_13.latestEpochMilliseconds)
                statement.bindText(11, _tmpEntity_13.writerId)
                statement.bindText(12, _tmpEntity_13.levelImageUrl)
                statement.bindText(13, _tmpEntity_13.writerProfileBadgeImageUrl15)
                statement.bindText(14, _tmpEntity_13.writerProfileBadgeImageUrl18)
                statement.bindText(15, _tmpEntity_13.writerProfileBadgeType)
                statement.bindText(16, _tmpEntity_13.writerImageUrl)
                statement.bindText(17, _tmpEntity_13.nickname)
                statement.bindText(18, _tmpEntity_13.postCategory)
            }
            14 -> {
                val _tmpEntity_14: CommunitySearchedPostRemoteCursor = value as CommunitySearchedPostRemoteCursor
                statement.bindText(1, _tmpEntity_14.label)
                val _tmpNextCursor_6: String? = _tmpEntity_14.nextCursor
                if (_tmpNextCursor_6 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor_6)
                }
            }
            15 -> {
                val _tmpEntity_15: ContentActivationEntity = value as ContentActivationEntity
                // Five bindings for a plain INSERT. isOn at index 5 is stored as 1 or 0.
                statement.bindLong(1, _tmpEntity_15.id)
                statement.bindText(2, _tmpEntity_15.categoryName)
                statement.bindText(3, _tmpEntity_15.name)
                statement.bindText(4, _tmpEntity_15.option)
                val _tmp_14: Int = if (_tmpEntity_15.isOn) 1 else 0
                statement.bindLong(5, _tmp_14.toLong())
            }
            16 -> {
                val _tmpEntity_16: EventPopupEntity = value as EventPopupEntity
                // This table's id is text, unlike the Long ids of most branches. order at index 3
                // is an Int widened to Long.
                statement.bindText(1, _tmpEntity_16.id)
                statement.bindText(2, _tmpEntity_16.userId)
                statement.bindLong(3, _tmpEntity_16.order.toLong())
                statement.bindText(4, _tmpEntity_16.imageUrl)
                statement.bindText(5, _tmpEntity_16.saveDateTime)
                statement.bindText(6, _tmpEntity_16.title)
                statement.bindText(7, _tmpEntity_16.link)
                statement.bindText(8, _tmpEntity_16.linkType)
                // doNotShowToday is stored as 1 or 0 in the last of the nine columns.
                val _tmp_15: Int = if (_tmpEntity_16.doNotShowToday) 1 else 0
                statement.bindLong(9, _tmp_15.toLong())
            }
            17 -> {
                val _tmpEntity_17: FavoriteArtistEntity = value as FavoriteArtistEntity
                // order is a String here and is bound as text into the first column, unlike the
                // integer order in the event popup table.
                statement.bindText(1, _tmpEntity_17.order)
                statement.bindText(2, _tmpEntity_17.id)
                statement.bindText(3, _tmpEntity_17.themeId)
                statement.bindText(4, _tmpEntity_17.name)
                // groupId, groupName, themeName, imageUrl and thumbnailImageUrl fill the
                // snake_case columns group_id through thumbnail_image_url purely by position.
                statement.bindText(5, _tmpEntity_17.groupId)
                statement.bindText(6, _tmpEntity_17.groupName)
                statement.bindText(7, _tmpEntity_17.themeName)
                statement.bindText(8, _tmpEntity_17.imageUrl)
                statement.bindText(9, _tmpEntity_17.thumbnailImageUrl)
                statement.bindText(10, _tmpEntity_17.gender)
                // The property isThemeMain feeds the column `is_main`, placeholder 11.
                val _tmp_16: Int = if (_tmpEntity_17.isThemeMain) 1 else 0
                statement.bindLong(11, _tmp_16.toLong())
            }
            18 -> {
                val _tmpEntity_18: PopularPostEntity = value as PopularPostEntity
                // The entity's id is written to the table's `id` column.
                statement.bindLong(1, _tmpEntity_18.id)
                statement.bindText(2, _tmpEntity_18.title)
                statement.bindLong(3, _tmpEntity_18.likeCount.toLong())
                val _tmp_17: Int = if (_tmpEntity_18.isLiked) 1 else 0
                statement.bindLong(4, _tmp_17.toLong())
                statement.bindLong(5, _tmpEntity_18.replyCount.toLong())
                statement.bindLong(6, _tmpEntity_18.fileCount.toLong())
                statement.bindText(7, _tmpEntity_18.mainThumbnailUrl)
                statement.bindText(8, _tmpEntity_18.writerId)
                statement.bindText(9, _tmpEntity_18.communityId)
                statement.bindText(10, _tmpEntity_18.communityName)
                statement.bindText(11, _tmpEntity_18.mainMediaType)
                statement.bindText(12, _tmpEntity_18.postCategory)
                // cursor is an Int widened to Long for the last of the thirteen placeholders.
                statement.bindLong(13, _tmpEntity_18.cursor.toLong())
            }
            19 -> {
                val _tmpEntity_19: PopularPostRemoteCursor = value as PopularPostRemoteCursor
                statement.bindText(1, _tmpEntity_19.label)
                val _tmpNextCursor_7: String? = _tmpEntity_19.nextCursor
                if (_tmpNextCursor_7 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor_7)
                }
            }
            20 -> {
                val _tmpEntity_20: ProfileBadgeItemEntity = value as ProfileBadgeItemEntity
                // An id of 0 is stored as NULL through nullif(?, 0) in query 20.
                statement.bindLong(1, _tmpEntity_20.id)
                statement.bindText(2, _tmpEntity_20.badgeId)
                statement.bindText(3, _tmpEntity_20.name)
                statement.bindText(4, _tmpEntity_20.description)
                statement.bindText(5, _tmpEntity_20.effectDescription)
                // endEpochMilliseconds is the only nullable numeric property bound in this file.
                // Null becomes SQL NULL, and any other value, for example 1500L, is stored as that
                // integer.
                val _tmpEndEpochMilliseconds: Long? = _tmpEntity_20.endEpochMilliseconds
                if (_tmpEndEpochMilliseconds == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpEndEpochMilliseconds)
                }
                statement.bindText(7, _tmpEntity_20.imageUrl)
                statement.bindText(8, _tmpEntity_20.largeImageUrl)
                statement.bindText(9, _tmpEntity_20.type)
                val _tmp_18: Int = if (_tmpEntity_20.isNew) 1 else 0
                statement.bindLong(10, _tmp_18.toLong())
                val _tmp_19: Int = if (_tmpEntity_20.isAvailable) 1 else 0
                statement.bindLong(11, _tmp_19.toLong())
            }
            21 -> {
                val _tmpEntity_21: ProfileBadgeRemoteCursor = value as ProfileBadgeRemoteCursor
                statement.bindText(1, _tmpEntity_21.label)
                val _tmpNextCursor_8: String? = _tmpEntity_21.nextCursor
                if (_tmpNextCursor_8 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor_8)
                }
            }
            22 -> {
                val _tmpEntity_22: PunchProjectEntity = value as PunchProjectEntity
                // projectId is text in the first column, so punch projects are identified by a
                // string rather than a Long id.
                statement.bindText(1, _tmpEntity_22.projectId)
                statement.bindLong(2, _tmpEntity_22.notificationUserCount.toLong())
                val _tmp_20: Int = if (_tmpEntity_22.isNotificationOn) 1 else 0
                statement.bindLong(3, _tmp_20.toLong())
                statement.bindText(4, _tmpEntity_22.artistName)
                statement.bindText(5, _tmpEntity_22.title)
                statement.bindText(6, _tmpEntity_22.subTitle)
                statement.bindText(7, _tmpEntity_22.thumbnailUrl)
                statement.bindText(8, _tmpEntity_22.state)
                statement.bindText(9, _tmpEntity_22.startDateTime)
                statement.bindText(10, _tmpEntity_22.endDateTime)
                statement.bindText(11, _tmpEntity_22.endType)
                // progressRate, and goal and present below, are Ints widened to Long. A
                // progressRate of 75 is stored as the integer 75.
                statement.bindLong(12, _tmpEntity_22.progressRate.toLong())
                statement.bindText(13, _tmpEntity_22.goalType)
                statement.bindText(14, _tmpEntity_22.currencyCode)
                statement.bindLong(15, _tmpEntity_22.goal.toLong())
                statement.bindLong(16, _tmpEntity_22.present.toLong())
                // isFreeDelivery and isSoldOut fill the final placeholders 17 and 18 with 1 or 0.
                val _tmp_21: Int = if (_tmpEntity_22.isFreeDelivery) 1 else 0
                statement.bindLong(17, _tmp_21.toLong())
                val _tmp_22: Int = if (_tmpEntity_22.isSoldOut) 1 else 0
                statement.bindLong(18, _tmp_22.toLong())
            }
            23 -> {
                val _tmpEntity_23: PunchProjectRemoteCursor = value as PunchProjectRemoteCursor
                statement.bindText(1, _tmpEntity_23.label)
                val _tmpNextCursor_9: String? = _tmpEntity_23.nextCursor
                if (_tmpNextCursor_9 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor_9)
                }
            }
            24 -> {
                val _tmpEntity_24: RecommendedPostEntity = value as RecommendedPostEntity
                // Nine bindings in query 24's order. fileCount at 5 is widened, and the remaining
                // non-id values are text.
                statement.bindLong(1, _tmpEntity_24.id)
                statement.bindText(2, _tmpEntity_24.communityId)
                statement.bindText(3, _tmpEntity_24.title)
                statement.bindText(4, _tmpEntity_24.communityName)
                statement.bindLong(5, _tmpEntity_24.fileCount.toLong())
                statement.bindText(6, _tmpEntity_24.writerId)
                statement.bindText(7, _tmpEntity_24.mainMediaType)
                statement.bindText(8, _tmpEntity_24.mainThumbnailUrl)
                statement.bindText(9, _tmpEntity_24.postCategory)
            }
            25 -> {
                val _tmpEntity_25: VoteCommentEntity = value as VoteCommentEntity
                // id is a Long bound directly. likeCount and replyCount at 5 and 7 are widened
                // Ints, and isLiked at 6 is 1 or 0.
                statement.bindLong(1, _tmpEntity_25.id)
                statement.bindText(2, _tmpEntity_25.voteId)
                statement.bindText(3, _tmpEntity_25.createDateTime)
                statement.bindText(4, _tmpEntity_25.content)
                statement.bindLong(5, _tmpEntity_25.likeCount.toLong())
                val _tmp_23: Int = if (_tmpEntity_25.isLiked) 1 else 0
                statement.bindLong(6, _tmp_23.toLong())
                statement.bindLong(7, _tmpEntity_25.replyCount.toLong())
                statement.bindText(8, _tmpEntity_25.writerId)
                statement.bindText(9, _tmpEntity_25.writerImageUrl)
                statement.bindText(10, _tmpEntity_25.writerLevelImageUrl)
                // The property writerNickName and the column `writerNickName` share the capital N,
                // unlike writerNickname in the comment tables.
                statement.bindText(11, _tmpEntity_25.writerNickName)
                statement.bindText(12, _tmpEntity_25.writerProfileBadgeImageUrl15)
                statement.bindText(13, _tmpEntity_25.writerProfileBadgeImageUrl18)
                statement.bindText(14, _tmpEntity_25.writerProfileBadgeType)
            }
            26 -> {
                val _tmpEntity_26: VoteCommentRemoteCursor = value as VoteCommentRemoteCursor
                // voteId keys the cursor row, and the nullable nextCursor check below fills index
                // 2.
                statement.bindText(1, _tmpEntity_26.voteId)
                val _tmpNextCursor_10: String? = _tmpEntity_26.nextCursor
                if (_tmpNextCursor_10 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextCursor_10)
                }
            }
            else -> {
                // This branch catches every tableId not matched above, and the value must be a
                // VotePopup. Its fields go into the galnenorPopup columns named in the fallback
                // query: `id`, `userId`, `doNotShowAgain` and `date`.
                val _tmpEntity_27: VotePopup = value as VotePopup
                statement.bindText(1, _tmpEntity_27.id)
                // userId and date are bound as integers through bindLong without toLong(), while
                // id at index 1 is text.
                statement.bindLong(2, _tmpEntity_27.userId)
                val _tmp_24: Int = if (_tmpEntity_27.doNotShowAgain) 1 else 0
                statement.bindLong(3, _tmp_24.toLong())
                statement.bindLong(4, _tmpEntity_27.date)
            }
        }
    }
}
