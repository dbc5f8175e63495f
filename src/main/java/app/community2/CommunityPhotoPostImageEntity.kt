/*
 * Room table row for one image of a photo post, with its own numeric key and a postId that links
 * it to its post.
 */
package app.community2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "community_photo_post_images"
)
data class CommunityPhotoPostImageEntity(
    @PrimaryKey
    @ColumnInfo(name = "entity_id")
    val id: Long,
    val imageId: String,
    val postId: String,
    val communityId: String,
    val postWriterId: String,
    val viewOrder: Int,
    val mediaType: String,
    val width: Int,
    val height: Int,
    val imageUrl: String,
    val createEpochMilliseconds: Long,

    val postCursor: String
)
