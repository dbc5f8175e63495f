/*
 * Room table row for one comment on a community post, with writer profile fields, like and reply
 * counts, several flags and the paging cursor it came with.
 */
package app.community2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "community_post_comment",
)
data class CommunityPostCommentEntity(
    @PrimaryKey
    @ColumnInfo(name = "entity_id")
    val id: Long,
    val postId: String,
    val communityId: String,

    val writerId: String,
    val writerNickname: String,
    val writerImageUrl: String,
    val writerLevelImageUrl: String,
    val writerProfileBadgeImageUrl15: String,
    val writerProfileBadgeImageUrl18: String,
    val writerProfileBadgeType: String,
    val writerGrade: String,
    val content: String,
    val likeCount: Long,
    val isLiked: Boolean,
    val replyCount: Long,
    val createEpochMilliseconds: Long,
    val isMine: Boolean,
    val isBest: Boolean,
    val isBestOnTop: Boolean,

    val cursor: String
)
