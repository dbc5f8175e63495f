/*
 * Parcelable media item list with a fixed start position.
 */
package kr.landebex.solroro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPics(
    val picList: List<ImageNVideo>,
    val startPos: Int
) : Parcelable
