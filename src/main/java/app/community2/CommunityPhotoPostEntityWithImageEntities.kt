/*
 * Room query result that pairs one photo post row with every image row whose postId equals that
 * post's postId.
 */
package app.community2

import androidx.room.Embedded
import androidx.room.Relation

data class CommunityPhotoPostEntityWithImageEntities(
    @Embedded
    val user: CommunityPhotoPostEntity,
    @Relation(
        entity = CommunityPhotoPostImageEntity::class,
        parentColumn = "postId",
        entityColumn = "postId"
    )
    val images: List<CommunityPhotoPostImageEntity>
)
