/*
 * Holds one media item of a post, parcelable so that it can be carried in
 * ParcelableCommunityPostDetail.images.
 */
package kr.landebex.solroro.community.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

import kr.landebex.solroro.util.InstantParceler

import p1.MediaType

import qj.Instant

/**
 * createTime is parceled through InstantParceler. viewOrder is only carried here, and nothing
 * sorts the images by it.
 */
@Parcelize
data class ParcelablePostImage(
    val id: Long,
    val createTime: @WriteWith<InstantParceler>() Instant,
    val imageUrl: String,
    val imageThumbnailUrl: String,
    val mediaType: MediaType,
    val postId: Long,
    val viewOrder: Int
) : Parcelable
