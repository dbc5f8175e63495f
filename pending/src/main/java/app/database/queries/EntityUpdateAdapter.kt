package app.database.queries

import a7.c_2
import androidx.room.d_2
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
 * One adapter serves fourteen UPDATE statements picked by variant. Values 0 to 12 each name their
 * own statement, and any other value, negative included, falls to recommended_post. The SQL from b
 * and the positions filled in a must come from the same variant.
 */
class EntityUpdateAdapter(@JvmField val variant: Int) : d_2() {

    /**
     * Variants 9 and 10 both update profile_badge, and 11 and 12 both update punch_project, with
     * the same columns; only the OR ABORT conflict clause differs. Each SET list also writes the
     * key columns, and the WHERE clause repeats those same keys.
     */
    override fun b(): String {
        return when (variant) {
            // 17 SET placeholders plus 2 WHERE placeholders give 19 positions, matching indices 1
            // to 19 for variant 0 in a.
            0 -> "UPDATE OR ABORT `community_my_post` SET `id` = ?,`communityId` = ?,`title` = ?,`writerImageUrl` = ?,`levelImageUrl` = ?,`writerProfileBadgeImageUrl15` = ?,`writerProfileBadgeImageUrl18` = ?,`writerProfileBadgeType` = ?,`nickname` = ?,`likeCount` = ?,`isLiked` = ?,`replyCount` = ?,`latestEpochMilliseconds` = ?,`imageCount` = ?,`mainImageThumbnailUrl` = ?,`mainImageMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
            // This row is keyed by the id column, which is filled from entityId, not postId;
            // postId is an ordinary column here.
            1 -> "UPDATE `community_photo_post` SET `id` = ?,`postId` = ?,`communityId` = ?,`title` = ?,`content` = ?,`writerId` = ?,`writerImageUrl` = ?,`writerLevelImageUrl` = ?,`writerProfileBadgeImageUrl15` = ?,`writerProfileBadgeImageUrl18` = ?,`writerProfileBadgeType` = ?,`nickname` = ?,`isLiked` = ?,`imageCount` = ?,`postCategory` = ?,`cursor` = ? WHERE `id` = ?"
            2 -> "UPDATE `community_photo_post_image` SET `id` = ?,`imageId` = ?,`postId` = ?,`communityId` = ?,`postWriterId` = ?,`viewOrder` = ?,`mediaType` = ?,`width` = ?,`height` = ?,`imageUrl` = ?,`createEpochMilliseconds` = ?,`postCursor` = ? WHERE `id` = ?"
            3 -> "UPDATE OR ABORT `community_post` SET `id` = ?,`communityId` = ?,`title` = ?,`writerImageUrl` = ?,`levelImageUrl` = ?,`writerProfileBadgeImageUrl15` = ?,`writerProfileBadgeImageUrl18` = ?,`writerProfileBadgeType` = ?,`nickname` = ?,`likeCount` = ?,`isLiked` = ?,`replyCount` = ?,`latestEpochMilliseconds` = ?,`imageCount` = ?,`mainImageThumbnailUrl` = ?,`mainImageMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
            4 -> "UPDATE OR ABORT `community_searched_post` SET `id` = ?,`communityId` = ?,`title` = ?,`writerImageUrl` = ?,`levelImageUrl` = ?,`writerProfileBadgeImageUrl15` = ?,`writerProfileBadgeImageUrl18` = ?,`writerProfileBadgeType` = ?,`nickname` = ?,`likeCount` = ?,`isLiked` = ?,`replyCount` = ?,`latestEpochMilliseconds` = ?,`imageCount` = ?,`mainImageThumbnailUrl` = ?,`mainImageMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
            // The key has three columns: id, categoryName and name.
            5 -> "UPDATE `content_activation` SET `id` = ?,`categoryName` = ?,`name` = ?,`option` = ?,`isOn` = ? WHERE `id` = ? AND `categoryName` = ? AND `name` = ?"
            // The key is id plus userId, so the same popup id under another userId is a separate
            // row.
            6 -> "UPDATE `eventPopupEntity` SET `id` = ?,`userId` = ?,`order` = ?,`imageUrl` = ?,`saveDateTime` = ?,`title` = ?,`link` = ?,`linkType` = ?,`doNotShowToday` = ? WHERE `id` = ? AND `userId` = ?"
            // This row is keyed by order alone. The WHERE clause takes the item's current order,
            // so an item whose order changed would match the row stored at the new order, not its
            // old row.
            7 -> "UPDATE `favorite_artists` SET `order` = ?,`id` = ?,`themeId` = ?,`name` = ?,`group_id` = ?,`group_name` = ?,`theme_name` = ?,`image_url` = ?,`thumbnail_image_url` = ?,`gender` = ?,`is_main` = ? WHERE `order` = ?"
            8 -> "UPDATE OR ABORT `popular_post` SET `id` = ?,`communityId` = ?,`title` = ?,`likeCount` = ?,`isLiked` = ?,`replyCount` = ?,`fileCount` = ?,`mainThumbnailUrl` = ?,`mainMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
            9 -> "UPDATE OR ABORT `profile_badge` SET `id` = ?,`badgeId` = ?,`name` = ?,`description` = ?,`effectDescription` = ?,`endEpochMilliseconds` = ?,`imageUrl` = ?,`largeImageUrl` = ?,`type` = ?,`isNew` = ?,`isAvailable` = ? WHERE `id` = ?"
            10 -> "UPDATE `profile_badge` SET `id` = ?,`badgeId` = ?,`name` = ?,`description` = ?,`effectDescription` = ?,`endEpochMilliseconds` = ?,`imageUrl` = ?,`largeImageUrl` = ?,`type` = ?,`isNew` = ?,`isAvailable` = ? WHERE `id` = ?"
            11 -> "UPDATE OR ABORT `punch_project` SET `projectId` = ?,`notificationUserCount` = ?,`isNotificationOn` = ?,`artistName` = ?,`title` = ?,`subTitle` = ?,`thumbnailUrl` = ?,`state` = ?,`startDateTime` = ?,`endDateTime` = ?,`endType` = ?,`progressRate` = ?,`goalType` = ?,`currencyCode` = ?,`goal` = ?,`present` = ?,`isFreeDelivery` = ?,`isSoldOut` = ? WHERE `projectId` = ?"
            12 -> "UPDATE `punch_project` SET `projectId` = ?,`notificationUserCount` = ?,`isNotificationOn` = ?,`artistName` = ?,`title` = ?,`subTitle` = ?,`thumbnailUrl` = ?,`state` = ?,`startDateTime` = ?,`endDateTime` = ?,`endType` = ?,`progressRate` = ?,`goalType` = ?,`currencyCode` = ?,`goal` = ?,`present` = ?,`isFreeDelivery` = ?,`isSoldOut` = ? WHERE `projectId` = ?"
            else -> "UPDATE OR ABORT `recommended_post` SET `id` = ?,`communityId` = ?,`title` = ?,`fileCount` = ?,`mainThumbnailUrl` = ?,`mainMediaType` = ?,`postCategory` = ? WHERE `id` = ? AND `communityId` = ?"
        }
    }

    /**
     * Each cast throws ClassCastException when entity is null or of another type, because `as`
     * targets a non-null type. Positions follow the order of ? in the SQL for the same variant, so
     * adding or moving a column means changing both places together. Booleans go in as 1L or 0L.
     */
    override fun a(statement: c_2, entity: Any?) {
        when (variant) {
            0 -> { val item = entity as PartialCommunityMyPostEntity
                statement.c(1, item.postId)
                statement.h(2, item.communityId)
                statement.h(3, item.title)
                statement.h(4, item.writerImageUrl)
                statement.h(5, item.levelImageUrl)
                statement.h(6, item.writerProfileBadgeImageUrl15)
                statement.h(7, item.writerProfileBadgeImageUrl18)
                statement.h(8, item.writerProfileBadgeType)
                statement.h(9, item.nickname)
                statement.c(10, item.likeCount)
                statement.c(11, if (item.isLiked) 1L else 0L)
                statement.c(12, item.replyCount)
                statement.c(13, item.latestEpochMilliseconds)
                statement.c(14, item.imageCount)
                statement.h(15, item.mainImageThumbnailUrl)
                statement.h(16, item.mainImageMediaType)
                statement.h(17, item.postCategory)
                // Positions 18 and 19 fill the WHERE clause with the same key as positions 1 and
                // 2, so this update never changes the key of the row it matches.
                statement.c(18, item.postId)
                statement.h(19, item.communityId)
            }
            1 -> { val item = entity as CommunityPhotoPostEntity
                statement.c(1, item.entityId)
                statement.h(2, item.postId)
                statement.h(3, item.communityId)
                statement.h(4, item.title)
                statement.h(5, item.content)
                statement.h(6, item.writerId)
                statement.h(7, item.writerImageUrl)
                statement.h(8, item.writerLevelImageUrl)
                statement.h(9, item.writerProfileBadgeImageUrl15)
                statement.h(10, item.writerProfileBadgeImageUrl18)
                statement.h(11, item.writerProfileBadgeType)
                statement.h(12, item.nickname)
                statement.c(13, if (item.isLiked) 1L else 0L)
                statement.c(14, item.imageCount)
                statement.h(15, item.postCategory)
                statement.h(16, item.cursor)
                // entityId goes in at 1 and again at 17 for WHERE id: 16 SET positions plus 1.
                statement.c(17, item.entityId)
            }
            2 -> { val item = entity as CommunityPhotoPostImageEntity
                statement.c(1, item.entityId)
                statement.h(2, item.imageId)
                statement.h(3, item.postId)
                statement.h(4, item.communityId)
                statement.h(5, item.postWriterId)
                statement.c(6, item.viewOrder)
                statement.h(7, item.mediaType)
                statement.c(8, item.width)
                statement.c(9, item.height)
                statement.h(10, item.imageUrl)
                statement.c(11, item.createEpochMilliseconds)
                statement.h(12, item.postCursor)
                // 12 SET positions plus the WHERE id make 13.
                statement.c(13, item.entityId)
            }
            3 -> { val item = entity as PartialCommunityPostEntity
                statement.c(1, item.postId)
                statement.h(2, item.communityId)
                statement.h(3, item.title)
                statement.h(4, item.writerImageUrl)
                statement.h(5, item.levelImageUrl)
                statement.h(6, item.writerProfileBadgeImageUrl15)
                statement.h(7, item.writerProfileBadgeImageUrl18)
                statement.h(8, item.writerProfileBadgeType)
                statement.h(9, item.nickname)
                statement.c(10, item.likeCount)
                statement.c(11, if (item.isLiked) 1L else 0L)
                statement.c(12, item.replyCount)
                statement.c(13, item.latestEpochMilliseconds)
                statement.c(14, item.imageCount)
                statement.h(15, item.mainImageThumbnailUrl)
                statement.h(16, item.mainImageMediaType)
                statement.h(17, item.postCategory)
                statement.c(18, item.postId)
                statement.h(19, item.communityId)
            }
            4 -> { val item = entity as PartialCommunitySearchedPostEntity
                statement.c(1, item.postId)
                statement.h(2, item.communityId)
                statement.h(3, item.title)
                statement.h(4, item.writerImageUrl)
                statement.h(5, item.levelImageUrl)
                statement.h(6, item.writerProfileBadgeImageUrl15)
                statement.h(7, item.writerProfileBadgeImageUrl18)
                statement.h(8, item.writerProfileBadgeType)
                statement.h(9, item.nickname)
                statement.c(10, item.likeCount)
                statement.c(11, if (item.isLiked) 1L else 0L)
                statement.c(12, item.replyCount)
                statement.c(13, item.latestEpochMilliseconds)
                statement.c(14, item.imageCount)
                statement.h(15, item.mainImageThumbnailUrl)
                statement.h(16, item.mainImageMediaType)
                statement.h(17, item.postCategory)
                statement.c(18, item.postId)
                statement.h(19, item.communityId)
            }
            5 -> { val item = entity as ContentActivationEntity
                statement.c(1, item.id)
                statement.h(2, item.categoryName)
                statement.h(3, item.name)
                statement.h(4, item.option)
                statement.c(5, if (item.isOn) 1L else 0L)
                // All three key columns are repeated at 6 to 8, in the same order as the WHERE
                // clause.
                statement.c(6, item.id)
                statement.h(7, item.categoryName)
                statement.h(8, item.name)
            }
            6 -> { val item = entity as EventPopupEntity
                statement.h(1, item.id)
                statement.h(2, item.userId)
                statement.c(3, item.order)
                statement.h(4, item.imageUrl)
                statement.h(5, item.saveDateTime)
                statement.h(6, item.title)
                statement.h(7, item.link)
                statement.h(8, item.linkType)
                statement.c(9, if (item.doNotShowToday) 1L else 0L)
                // Positions 10 and 11 repeat id and userId for the WHERE clause.
                statement.h(10, item.id)
                statement.h(11, item.userId)
            }
            7 -> { val item = entity as FavoriteArtistEntity
                statement.h(1, item.order)
                statement.h(2, item.id)
                statement.h(3, item.themeId)
                statement.h(4, item.name)
                statement.h(5, item.groupId)
                statement.h(6, item.groupName)
                statement.h(7, item.themeName)
                statement.h(8, item.imageUrl)
                statement.h(9, item.thumbnailImageUrl)
                statement.h(10, item.gender)
                statement.c(11, if (item.isThemeMain) 1L else 0L)
                // order fills both the first SET position and the only WHERE position.
                statement.h(12, item.order)
            }
            8 -> { val item = entity as PartialPopularPostEntity
                statement.c(1, item.postId)
                statement.h(2, item.communityId)
                statement.h(3, item.title)
                statement.c(4, item.likeCount)
                statement.c(5, if (item.isLiked) 1L else 0L)
                statement.c(6, item.replyCount)
                statement.c(7, item.fileCount)
                statement.h(8, item.mainThumbnailUrl)
                statement.h(9, item.mainMediaType)
                statement.h(10, item.postCategory)
                statement.c(11, item.postId)
                statement.h(12, item.communityId)
            }
            9 -> { val item = entity as ProfileBadgeItemEntity
                statement.c(1, item.itemId)
                statement.h(2, item.badgeId)
                statement.h(3, item.name)
                statement.h(4, item.description)
                statement.h(5, item.effectDescription)
                // The nullable value is copied to a local so the null check and the later use see
                // the same value.
                val endEpochMilliseconds = item.endEpochMilliseconds
                if (endEpochMilliseconds == null) statement.g(6) else statement.c(6, endEpochMilliseconds)
                statement.h(7, item.imageUrl)
                statement.h(8, item.largeImageUrl)
                statement.h(9, item.type)
                statement.c(10, if (item.isNew) 1L else 0L)
                statement.c(11, if (item.isAvailable) 1L else 0L)
                // 11 SET positions plus the WHERE id make 12.
                statement.c(12, item.itemId)
            }
            // The bindings are identical to variant 9; the SQL differs only in its conflict
            // clause.
            10 -> { val item = entity as ProfileBadgeItemEntity
                statement.c(1, item.itemId)
                statement.h(2, item.badgeId)
                statement.h(3, item.name)
                statement.h(4, item.description)
                statement.h(5, item.effectDescription)
                val endEpochMilliseconds = item.endEpochMilliseconds
                if (endEpochMilliseconds == null) statement.g(6) else statement.c(6, endEpochMilliseconds)
                statement.h(7, item.imageUrl)
                statement.h(8, item.largeImageUrl)
                statement.h(9, item.type)
                statement.c(10, if (item.isNew) 1L else 0L)
                statement.c(11, if (item.isAvailable) 1L else 0L)
                statement.c(12, item.itemId)
            }
            11 -> { val item = entity as PunchProjectEntity
                statement.h(1, item.projectId)
                statement.c(2, item.notificationUserCount)
                statement.c(3, if (item.isNotificationOn) 1L else 0L)
                statement.h(4, item.artistName)
                statement.h(5, item.title)
                statement.h(6, item.subTitle)
                statement.h(7, item.thumbnailUrl)
                statement.h(8, item.state)
                statement.h(9, item.startDateTime)
                statement.h(10, item.endDateTime)
                statement.h(11, item.endType)
                statement.c(12, item.progressRate)
                statement.h(13, item.goalType)
                statement.h(14, item.currencyCode)
                statement.c(15, item.goal)
                statement.c(16, item.present)
                statement.c(17, if (item.isFreeDelivery) 1L else 0L)
                statement.c(18, if (item.isSoldOut) 1L else 0L)
                // projectId fills both position 1 and the WHERE position 19.
                statement.h(19, item.projectId)
            }
            // The bindings are identical to variant 11; the SQL differs only in its conflict
            // clause.
            12 -> { val item = entity as PunchProjectEntity
                statement.h(1, item.projectId)
                statement.c(2, item.notificationUserCount)
                statement.c(3, if (item.isNotificationOn) 1L else 0L)
                statement.h(4, item.artistName)
                statement.h(5, item.title)
                statement.h(6, item.subTitle)
                statement.h(7, item.thumbnailUrl)
                statement.h(8, item.state)
                statement.h(9, item.startDateTime)
                statement.h(10, item.endDateTime)
                statement.h(11, item.endType)
                statement.c(12, item.progressRate)
                statement.h(13, item.goalType)
                statement.h(14, item.currencyCode)
                statement.c(15, item.goal)
                statement.c(16, item.present)
                statement.c(17, if (item.isFreeDelivery) 1L else 0L)
                statement.c(18, if (item.isSoldOut) 1L else 0L)
                statement.h(19, item.projectId)
            }
            else -> { val item = entity as PartialRecommendedPostEntity
                // Every variant outside 0 to 12 reaches this branch. It has 9 positions: 7 SET
                // values plus the id and communityId key.
                statement.c(1, item.postId)
                statement.h(2, item.communityId)
                statement.h(3, item.title)
                statement.c(4, item.fileCount)
                statement.h(5, item.mainThumbnailUrl)
                statement.h(6, item.mainMediaType)
                statement.h(7, item.postCategory)
                statement.c(8, item.postId)
                statement.h(9, item.communityId)
            }
        }
    }
}
