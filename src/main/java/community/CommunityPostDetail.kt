/*
 * Holds one community post in full: text, image list, counts, writer profile, notice and ownership
 * flags, type, share link and main image ratio.
 */
package community

import network.community.model.PostType
import app.model.ProfileBadge
import kotlinx.datetime.Instant as DateTime
/**
 * No property has a default, so callers must supply every field.
 */
data class CommunityPostDetail(
    val id: String,
    val title: String,
    val content: String,
    val images: ArrayList<String>,
    val latestUpdateDateTime: DateTime,
    val likeCount: Long,
    val replyCount: Long,
    val isLiked: Boolean,
    val writerId: String,
    val writerImageUrl: String,
    val writeLevelImageUrl: String,
    val writerNickname: String,
    val writerProfileBadge: ProfileBadge,
    val writerGrade: Grade,
    val isNotice: Boolean,
    val isMine: Boolean,
    val postType: PostType,
    val shareLink: String,
    val mainImageRatio: Float,
)
