/*
 * Room table row for one photo post, with writer profile fields, like state and the paging cursor
 * it came with; its images sit in a separate table and are joined to it by postId.
 */
package app.community2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "community_photo_post"
)
data class CommunityPhotoPostEntity(
    @PrimaryKey
    @ColumnInfo(name = "entity_id")
    val id: Long,
    val postId: String,
    val communityId: String,
    val title: String,
    val content: String,

    val writerId: String,
    val writerImageUrl: String,
    val writerLevelImageUrl: String,
    val writerProfileBadgeImageUrl15: String,
    val writerProfileBadgeImageUrl18: String,
    val writerProfileBadgeType: String,
    val nickname: String,
    val isLiked: Boolean,
    val imageCount: Long,
    val postCategory: String,
    val cursor: String,
)
