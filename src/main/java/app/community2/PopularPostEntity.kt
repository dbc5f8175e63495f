/*
 * Stores one popular post per row in a Room table keyed by post id, with its counts, writer,
 * community and cursor value.
 */
package app.community2

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name is set explicitly, so renaming the class leaves the table unchanged.
 */
@Entity("popularPostEntity0")
data class PopularPostEntity(
    @PrimaryKey
    val id: Long,
    val title: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val fileCount: Long,
    val mainThumbnailUrl: String,
    val writerId: String,
    val communityId: String,
    val communityName: String,
    val mainMediaType: String,
    val postCategory: String,
    val cursor: Long,
)
