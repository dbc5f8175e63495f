/*
 * Parcelable picture URL list with a start position that can be changed.
 */
package kr.landebex.solroro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pics(
    val picList: List<String>,
    var startPos: Int
) : Parcelable
