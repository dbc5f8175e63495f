/*
 * Holds one community post's full detail (its content, images, writer, counters and status flags)
 * in a form that can be put into an Android Parcel. Parcelize generates the code that writes and
 * reads it from the constructor properties.
 */
package kr.landebex.solroro.community.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

import kr.landebex.solroro.util.InstantParceler

import qj.Instant

import qq.PostType
import qq.WriterGrade

@Parcelize
data class ParcelableCommunityPostDetail(
    val id: Long,
    val communityId: Long,
    val title: String,
    val content: String,
    val images: List<ParcelablePostImage>,
    val linkYoutube: String?,
    val createTime: @WriteWith<InstantParceler>() Instant,
    val modifyTime: @WriteWith<InstantParceler>() Instant,
    val latestUpdateTime: @WriteWith<InstantParceler>() Instant,
    val likeCount: Long,
    val replyCount: Long,
    val reportCount: Long,
    val myLike: Boolean,
    val myReport: Boolean,
    val writerId: Long,
    val level: Int,
    val levelImage: String,
    val nickName: String,
    val notice: Boolean,
    val readCount: Long,
    val popularityIndex: Double,
    val deleted: Boolean,
    val mine: Boolean,
    val writerThumbnailUrl: String,
    val writerGrade: WriterGrade,
    val reviewing: Boolean,
    val reject: Boolean,
    val postType: PostType,
    val shareLink: String
) : Parcelable
