/*
 * Holds one community comment as a Parcelable so it can be passed between Android components. It
 * carries writer details, counters, the viewer's like, report and ownership flags, reply-threading
 * ids and best-comment flags.
 */
package kr.landebex.solroro.community.home.postdetail.model

import android.os.Parcelable
import entity.WriterGrade
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kr.landebex.solroro.util.InstantParceler
import time.Timestamp

@Parcelize
data class ParcelableCommunityComment(
    val id: Long,
    val writerId: Long,
    val writerNickName: String,
    val writerThumbnailUrl: String,
    val writerLevel: Int,
    val writerLevelImage: String,
    val content: String,
    val likeCount: Long,
    val reportCount: Long,
    val createTime: @WriteWith<InstantParceler> Timestamp,
    val deleted: Boolean,
    val myLike: Boolean,
    val myReport: Boolean,
    val mine: Boolean,
    val cursor: String?,
    val replyLevel: Int,
    val mentionId: Long,
    val mentionNickName: String?,
    val subReplyCount: Long,
    val postId: Long,
    val communityId: Long,
    val upperReplyId: Long,
    val postDeleted: Boolean?,
    val writerGrade: WriterGrade,
    val postReported: Boolean,
    val reviewing: Boolean,
    val commentType: CommentType,
    val isBest: Boolean,
    val isBestOnTop: Boolean
) : Parcelable
