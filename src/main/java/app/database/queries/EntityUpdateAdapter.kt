/*
 * Turns a numeric variant into one Room UPDATE statement and binds the fields of the matching
 * entity to it, for community posts, photo posts and their images, content toggles, event popups,
 * favorite artists, profile badges and projects. createQuery picks the SQL text and bind fills its
 * placeholders in the same order, so both must see the same variant, which is fixed at
 * construction. Every statement sets every column and then repeats the entity's key columns in its
 * WHERE clause, so a row is found by the key values the entity holds and the key is rewritten to
 * those same values. Booleans become 1 or 0, Int fields are widened to Long, and nullable strings
 * reach SQL NULL through the file's bindText extension.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.community2.CommunityPhotoPostEntity
import app.community2.CommunityPhotoPostImageEntity
import app.community2.ContentActivationEntity
import app.community2.EventPopupEntity
import app.community2.FavoriteArtistEntity
import app.community2.PartialCommunityMyPostEntity
import app.community2.PartialCommunityPostEntity
import app.community2.PartialCommunitySearchedPostEntity
import app.community2.PartialPopularPostEntity
import app.community2.PartialRecommendedPostEntity
import app.community2.ProfileBadgeItemEntity
import app.community2.PunchProjectEntity

/**
 * One instance serves one table. Variants 0 to 12 select the cases below, and any other number
 * falls to the recommended_post case in both methods, so the two methods still agree for
 * unexpected values. The type parameter is Any? so one class can take every entity type, and the
 * cast in bind is where a wrong type is caught.
 */
class EntityUpdateAdapter(@JvmField val variant: Int) : EntityDeleteOrUpdateAdapter<Any?>() {

    /**
     * Room prepares its statement from this text and then calls bind for each entity, so the
     * number of ? marks here must equal the highest index bind uses for the same variant. SQLite's
     * default conflict resolution is ABORT, so the OR ABORT form and the plain form handle a
     * constraint conflict the same way. Pairs 9 and 10, and 11 and 12, write identical columns.
     */
    override fun createQuery(): String {
        return when (variant) {
            // Seventeen SET placeholders plus two WHERE placeholders make 19, which matches bind
            // indices 1 to 19. The row is found by id together with communityId, so the same id
            // under another community is left alone.
            0 -> "UPDATE OR ABORT `community_my_post` SET `id` = ?,`communityId` = ?,`title` = ?,`writerImageUrl` = ?,`levelImageUrl` = ?,`writerProfileBadgeImageUrl15` = ?,`writerProfileBadgeImageUrl18` = ?,`writerProfileBadgeType` = ?,`nickname` = ?,`likeCount` = ?,`isLiked` = ?,`replyCount` = ?,`latestEpochMilliseconds` = ?,`imageCount` = ?,`mainImageThumbnailUrl` = ?,`mainImageMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
            // This row is keyed by the id column, which is filled from the entity's id;
            // postId is an ordinary column here.
            1 -> "UPDATE `community_photo_post` SET `id` = ?,`postId` = ?,`communityId` = ?,`title` = ?,`content` = ?,`writerId` = ?,`writerImageUrl` = ?,`writerLevelImageUrl` = ?,`writerProfileBadgeImageUrl15` = ?,`writerProfileBadgeImageUrl18` = ?,`writerProfileBadgeType` = ?,`nickname` = ?,`isLiked` = ?,`imageCount` = ?,`postCategory` = ?,`cursor` = ? WHERE `id` = ?"
            // Twelve columns plus the id key give 13 placeholders. imageId and postId are plain
            // columns here, not part of the match.
            2 -> "UPDATE `community_photo_post_image` SET `id` = ?,`imageId` = ?,`postId` = ?,`communityId` = ?,`postWriterId` = ?,`viewOrder` = ?,`mediaType` = ?,`width` = ?,`height` = ?,`imageUrl` = ?,`createEpochMilliseconds` = ?,`postCursor` = ? WHERE `id` = ?"
            // Same 19-placeholder shape as variant 0, but aimed at community_post; bind keeps the
            // same column order.
            3 -> "UPDATE OR ABORT `community_post` SET `id` = ?,`communityId` = ?,`title` = ?,`writerImageUrl` = ?,`levelImageUrl` = ?,`writerProfileBadgeImageUrl15` = ?,`writerProfileBadgeImageUrl18` = ?,`writerProfileBadgeType` = ?,`nickname` = ?,`likeCount` = ?,`isLiked` = ?,`replyCount` = ?,`latestEpochMilliseconds` = ?,`imageCount` = ?,`mainImageThumbnailUrl` = ?,`mainImageMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
            4 -> "UPDATE OR ABORT `community_searched_post` SET `id` = ?,`communityId` = ?,`title` = ?,`writerImageUrl` = ?,`levelImageUrl` = ?,`writerProfileBadgeImageUrl15` = ?,`writerProfileBadgeImageUrl18` = ?,`writerProfileBadgeType` = ?,`nickname` = ?,`likeCount` = ?,`isLiked` = ?,`replyCount` = ?,`latestEpochMilliseconds` = ?,`imageCount` = ?,`mainImageThumbnailUrl` = ?,`mainImageMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
            // Composite key of three columns, 5 + 3 = 8 placeholders. A row matches only when id,
            // categoryName and name all equal the entity's values.
            5 -> "UPDATE `content_activation` SET `id` = ?,`categoryName` = ?,`name` = ?,`option` = ?,`isOn` = ? WHERE `id` = ? AND `categoryName` = ? AND `name` = ?"
            // The key is id together with userId, so the same popup id can exist once per user.
            // order is back-quoted because it is an SQL keyword.
            6 -> "UPDATE `eventPopupEntity` SET `id` = ?,`userId` = ?,`order` = ?,`imageUrl` = ?,`saveDateTime` = ?,`title` = ?,`link` = ?,`linkType` = ?,`doNotShowToday` = ? WHERE `id` = ? AND `userId` = ?"
            // `order` alone is the key here, so 11 SET placeholders plus one WHERE placeholder
            // make 12.
            7 -> "UPDATE `favorite_artists` SET `order` = ?,`id` = ?,`themeId` = ?,`name` = ?,`group_id` = ?,`group_name` = ?,`theme_name` = ?,`image_url` = ?,`thumbnail_image_url` = ?,`gender` = ?,`is_main` = ? WHERE `order` = ?"
            // Ten columns plus id and communityId give 12 placeholders.
            8 -> "UPDATE OR ABORT `popular_post` SET `id` = ?,`communityId` = ?,`title` = ?,`likeCount` = ?,`isLiked` = ?,`replyCount` = ?,`fileCount` = ?,`mainThumbnailUrl` = ?,`mainMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
            // Variants 9 and 10 share the same columns and the same binding. id alone is the key,
            // so 11 + 1 = 12 placeholders.
            9 -> "UPDATE OR ABORT `profile_badge` SET `id` = ?,`badgeId` = ?,`name` = ?,`description` = ?,`effectDescription` = ?,`endEpochMilliseconds` = ?,`imageUrl` = ?,`largeImageUrl` = ?,`type` = ?,`isNew` = ?,`isAvailable` = ? WHERE `id` = ?"
            10 -> "UPDATE `profile_badge` SET `id` = ?,`badgeId` = ?,`name` = ?,`description` = ?,`effectDescription` = ?,`endEpochMilliseconds` = ?,`imageUrl` = ?,`largeImageUrl` = ?,`type` = ?,`isNew` = ?,`isAvailable` = ? WHERE `id` = ?"
            // projectId is the key, so 18 columns plus the key give 19 placeholders. Variant 12
            // uses the same text without OR ABORT.
            11 -> "UPDATE OR ABORT `punch_project` SET `projectId` = ?,`notificationUserCount` = ?,`isNotificationOn` = ?,`artistName` = ?,`title` = ?,`subTitle` = ?,`thumbnailUrl` = ?,`state` = ?,`startDateTime` = ?,`endDateTime` = ?,`endType` = ?,`progressRate` = ?,`goalType` = ?,`currencyCode` = ?,`goal` = ?,`present` = ?,`isFreeDelivery` = ?,`isSoldOut` = ? WHERE `projectId` = ?"
            12 -> "UPDATE `punch_project` SET `projectId` = ?,`notificationUserCount` = ?,`isNotificationOn` = ?,`artistName` = ?,`title` = ?,`subTitle` = ?,`thumbnailUrl` = ?,`state` = ?,`startDateTime` = ?,`endDateTime` = ?,`endType` = ?,`progressRate` = ?,`goalType` = ?,`currencyCode` = ?,`goal` = ?,`present` = ?,`isFreeDelivery` = ?,`isSoldOut` = ? WHERE `projectId` = ?"
            else -> "UPDATE OR ABORT `recommended_post` SET `id` = ?,`communityId` = ?,`title` = ?,`fileCount` = ?,`mainThumbnailUrl` = ?,`mainMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
        }
    }

    /**
     * Fills placeholders by 1-based position, in the exact column order that createQuery gives for
     * the same variant. SQLite accepts most type mismatches, so a shifted index would store a
     * value in the wrong column rather than fail. Each case casts entity to the one type its SQL
     * expects, so a null or differently typed entity throws at the cast before anything is bound.
     */
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (variant) {
            0 -> { val item = entity as PartialCommunityMyPostEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.communityId)
                statement.bindText(3, item.title)
                statement.bindText(4, item.writerImageUrl)
                statement.bindText(5, item.levelImageUrl)
                statement.bindText(6, item.writerProfileBadgeImageUrl15)
                statement.bindText(7, item.writerProfileBadgeImageUrl18)
                statement.bindText(8, item.writerProfileBadgeType)
                statement.bindText(9, item.nickname)
                statement.bindLong(10, item.likeCount)
                // SQLite has no boolean type, so true is written as 1 and false as 0.
                statement.bindLong(11, if (item.isLiked) 1L else 0L)
                statement.bindLong(12, item.replyCount)
                statement.bindLong(13, item.latestEpochMilliseconds)
                statement.bindLong(14, item.imageCount)
                statement.bindText(15, item.mainImageThumbnailUrl)
                statement.bindText(16, item.mainImageMediaType)
                statement.bindText(17, item.postCategory)
                // Indices 18 and 19 repeat id and communityId for the WHERE clause, and the SET
                // part has already written the same values, so the key stays unchanged. Example:
                // an entity with id 42 in community c1 updates only the row where id = 42 and
                // communityId = c1. If no such row exists, zero rows change and nothing is
                // inserted.
                statement.bindLong(18, item.id)
                statement.bindText(19, item.communityId)
            }
            // Indices 1 and 17 both come from id, the key of this table, while postId at index 2
            // is written as ordinary text.
            1 -> { val item = entity as CommunityPhotoPostEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.postId)
                statement.bindText(3, item.communityId)
                statement.bindText(4, item.title)
                statement.bindText(5, item.content)
                statement.bindText(6, item.writerId)
                statement.bindText(7, item.writerImageUrl)
                statement.bindText(8, item.writerLevelImageUrl)
                statement.bindText(9, item.writerProfileBadgeImageUrl15)
                statement.bindText(10, item.writerProfileBadgeImageUrl18)
                statement.bindText(11, item.writerProfileBadgeType)
                statement.bindText(12, item.nickname)
                statement.bindLong(13, if (item.isLiked) 1L else 0L)
                statement.bindLong(14, item.imageCount)
                statement.bindText(15, item.postCategory)
                statement.bindText(16, item.cursor)
                statement.bindLong(17, item.id)
            }
            2 -> { val item = entity as CommunityPhotoPostImageEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.imageId)
                statement.bindText(3, item.postId)
                statement.bindText(4, item.communityId)
                statement.bindText(5, item.postWriterId)
                // viewOrder, width and height are Int fields, widened to Long for bindLong. An Int
                // always fits in a Long, so no value is lost.
                statement.bindLong(6, item.viewOrder.toLong())
                statement.bindText(7, item.mediaType)
                statement.bindLong(8, item.width.toLong())
                statement.bindLong(9, item.height.toLong())
                statement.bindText(10, item.imageUrl)
                statement.bindLong(11, item.createEpochMilliseconds)
                statement.bindText(12, item.postCursor)
                // Index 13 repeats id for the WHERE id = ? match.
                statement.bindLong(13, item.id)
            }
            3 -> { val item = entity as PartialCommunityPostEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.communityId)
                statement.bindText(3, item.title)
                statement.bindText(4, item.writerImageUrl)
                statement.bindText(5, item.levelImageUrl)
                statement.bindText(6, item.writerProfileBadgeImageUrl15)
                statement.bindText(7, item.writerProfileBadgeImageUrl18)
                statement.bindText(8, item.writerProfileBadgeType)
                statement.bindText(9, item.nickname)
                statement.bindLong(10, item.likeCount)
                statement.bindLong(11, if (item.isLiked) 1L else 0L)
                statement.bindLong(12, item.replyCount)
                statement.bindLong(13, item.latestEpochMilliseconds)
                statement.bindLong(14, item.imageCount)
                statement.bindText(15, item.mainImageThumbnailUrl)
                statement.bindText(16, item.mainImageMediaType)
                statement.bindText(17, item.postCategory)
                statement.bindLong(18, item.id)
                statement.bindText(19, item.communityId)
            }
            4 -> { val item = entity as PartialCommunitySearchedPostEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.communityId)
                statement.bindText(3, item.title)
                statement.bindText(4, item.writerImageUrl)
                statement.bindText(5, item.levelImageUrl)
                statement.bindText(6, item.writerProfileBadgeImageUrl15)
                statement.bindText(7, item.writerProfileBadgeImageUrl18)
                statement.bindText(8, item.writerProfileBadgeType)
                statement.bindText(9, item.nickname)
                statement.bindLong(10, item.likeCount)
                statement.bindLong(11, if (item.isLiked) 1L else 0L)
                statement.bindLong(12, item.replyCount)
                statement.bindLong(13, item.latestEpochMilliseconds)
                statement.bindLong(14, item.imageCount)
                statement.bindText(15, item.mainImageThumbnailUrl)
                statement.bindText(16, item.mainImageMediaType)
                statement.bindText(17, item.postCategory)
                statement.bindLong(18, item.id)
                statement.bindText(19, item.communityId)
            }
            5 -> { val item = entity as ContentActivationEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.categoryName)
                statement.bindText(3, item.name)
                statement.bindText(4, item.option)
                statement.bindLong(5, if (item.isOn) 1L else 0L)
                // Indices 6 to 8 repeat the three key values in the WHERE order id, categoryName,
                // name. Swapping the two text keys here would still run but would match the wrong
                // row or none.
                statement.bindLong(6, item.id)
                statement.bindText(7, item.categoryName)
                statement.bindText(8, item.name)
            }
            6 -> { val item = entity as EventPopupEntity
                // id is text for this table, so both its SET position and its WHERE position use
                // bindText.
                statement.bindText(1, item.id)
                statement.bindText(2, item.userId)
                statement.bindLong(3, item.order.toLong())
                statement.bindText(4, item.imageUrl)
                statement.bindText(5, item.saveDateTime)
                statement.bindText(6, item.title)
                statement.bindText(7, item.link)
                statement.bindText(8, item.linkType)
                statement.bindLong(9, if (item.doNotShowToday) 1L else 0L)
                statement.bindText(10, item.id)
                statement.bindText(11, item.userId)
            }
            7 -> { val item = entity as FavoriteArtistEntity
                // order is a String field here. It fills the first column and, at index 12, the
                // sole key.
                statement.bindText(1, item.order)
                statement.bindText(2, item.id)
                statement.bindText(3, item.themeId)
                statement.bindText(4, item.name)
                // Field names differ from the snake_case column names. groupId fills group_id, and
                // so on down to isThemeMain, which fills is_main at index 11.
                statement.bindText(5, item.groupId)
                statement.bindText(6, item.groupName)
                statement.bindText(7, item.themeName)
                statement.bindText(8, item.imageUrl)
                statement.bindText(9, item.thumbnailImageUrl)
                statement.bindText(10, item.gender)
                statement.bindLong(11, if (item.isThemeMain) 1L else 0L)
                statement.bindText(12, item.order)
            }
            8 -> { val item = entity as PartialPopularPostEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.communityId)
                statement.bindText(3, item.title)
                statement.bindLong(4, item.likeCount)
                statement.bindLong(5, if (item.isLiked) 1L else 0L)
                statement.bindLong(6, item.replyCount)
                statement.bindLong(7, item.fileCount)
                statement.bindText(8, item.mainThumbnailUrl)
                statement.bindText(9, item.mainMediaType)
                statement.bindText(10, item.postCategory)
                // Indices 11 and 12 repeat id and communityId for the composite key.
                statement.bindLong(11, item.id)
                statement.bindText(12, item.communityId)
            }
            9 -> { val item = entity as ProfileBadgeItemEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.badgeId)
                statement.bindText(3, item.name)
                statement.bindText(4, item.description)
                statement.bindText(5, item.effectDescription)
                // The only Long binding here that checks for null. The value is copied to a local
                // so Kotlin can smart-cast it after the check, and a null becomes SQL NULL.
                val endEpochMilliseconds = item.endEpochMilliseconds
                if (endEpochMilliseconds == null) statement.bindNull(6) else statement.bindLong(6, endEpochMilliseconds)
                statement.bindText(7, item.imageUrl)
                statement.bindText(8, item.largeImageUrl)
                statement.bindText(9, item.type)
                statement.bindLong(10, if (item.isNew) 1L else 0L)
                statement.bindLong(11, if (item.isAvailable) 1L else 0L)
                statement.bindLong(12, item.id)
            }
            // Binds exactly as variant 9 does; only the SQL text chosen by createQuery differs.
            10 -> { val item = entity as ProfileBadgeItemEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.badgeId)
                statement.bindText(3, item.name)
                statement.bindText(4, item.description)
                statement.bindText(5, item.effectDescription)
                val endEpochMilliseconds = item.endEpochMilliseconds
                if (endEpochMilliseconds == null) statement.bindNull(6) else statement.bindLong(6, endEpochMilliseconds)
                statement.bindText(7, item.imageUrl)
                statement.bindText(8, item.largeImageUrl)
                statement.bindText(9, item.type)
                statement.bindLong(10, if (item.isNew) 1L else 0L)
                statement.bindLong(11, if (item.isAvailable) 1L else 0L)
                statement.bindLong(12, item.id)
            }
            // projectId is text, bound at index 1 and again at index 19 for the WHERE clause. The
            // counts, progressRate, goal and present go through bindLong.
            11 -> { val item = entity as PunchProjectEntity
                statement.bindText(1, item.projectId)
                statement.bindLong(2, item.notificationUserCount)
                statement.bindLong(3, if (item.isNotificationOn) 1L else 0L)
                statement.bindText(4, item.artistName)
                statement.bindText(5, item.title)
                statement.bindText(6, item.subTitle)
                statement.bindText(7, item.thumbnailUrl)
                statement.bindText(8, item.state)
                statement.bindText(9, item.startDateTime)
                statement.bindText(10, item.endDateTime)
                statement.bindText(11, item.endType)
                statement.bindLong(12, item.progressRate)
                statement.bindText(13, item.goalType)
                statement.bindText(14, item.currencyCode)
                statement.bindLong(15, item.goal)
                statement.bindLong(16, item.present)
                statement.bindLong(17, if (item.isFreeDelivery) 1L else 0L)
                statement.bindLong(18, if (item.isSoldOut) 1L else 0L)
                statement.bindText(19, item.projectId)
            }
            // Binds exactly as variant 11 does; the two differ only in their SQL text.
            12 -> { val item = entity as PunchProjectEntity
                statement.bindText(1, item.projectId)
                statement.bindLong(2, item.notificationUserCount)
                statement.bindLong(3, if (item.isNotificationOn) 1L else 0L)
                statement.bindText(4, item.artistName)
                statement.bindText(5, item.title)
                statement.bindText(6, item.subTitle)
                statement.bindText(7, item.thumbnailUrl)
                statement.bindText(8, item.state)
                statement.bindText(9, item.startDateTime)
                statement.bindText(10, item.endDateTime)
                statement.bindText(11, item.endType)
                statement.bindLong(12, item.progressRate)
                statement.bindText(13, item.goalType)
                statement.bindText(14, item.currencyCode)
                statement.bindLong(15, item.goal)
                statement.bindLong(16, item.present)
                statement.bindLong(17, if (item.isFreeDelivery) 1L else 0L)
                statement.bindLong(18, if (item.isSoldOut) 1L else 0L)
                statement.bindText(19, item.projectId)
            }
            else -> { val item = entity as PartialRecommendedPostEntity
                // Default case for any variant other than 0 to 12. It has nine placeholders: seven
                // columns, then id and communityId at 8 and 9.
                statement.bindLong(1, item.id)
                statement.bindText(2, item.communityId)
                statement.bindText(3, item.title)
                statement.bindLong(4, item.fileCount)
                statement.bindText(5, item.mainThumbnailUrl)
                statement.bindText(6, item.mainMediaType)
                statement.bindText(7, item.postCategory)
                statement.bindLong(8, item.id)
                statement.bindText(9, item.communityId)
            }
        }
    }
}

/** A nullable column's value: SQL NULL when absent. */
private fun SQLiteStatement.bindText(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)
