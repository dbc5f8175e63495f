/*
 * Carries one community comment as a Parcelable data class, so it can travel in a Bundle or
 * navigation argument. The kotlinx Instant creation time is written through InstantParceler, and
 * every other property goes through the generated Parcelize code.
 */
package kr.landebex.solroro.feature.community.home.postdetail.model

import android.os.Parcelable
import network.community.model.MemberGrade
import kotlinx.datetime.Instant as DateTime
import app.model.CommentType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kr.landebex.solroro.util.InstantParceler

/**
 * Parcelize builds the parcel from the primary constructor's properties in order, so adding or
 * removing a property changes what is written and read; cursor, mentionNickName and postDeleted
 * may carry null.
 */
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
    val createTime: @WriteWith<InstantParceler> DateTime,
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
    val writerGrade: MemberGrade,
    val postReported: Boolean,
    val reviewing: Boolean,
    val commentType: CommentType,
    val isBest: Boolean,
    val isBestOnTop: Boolean,
) : Parcelable
