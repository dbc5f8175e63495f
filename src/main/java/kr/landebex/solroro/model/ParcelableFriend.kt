/*
 * Parcelable friend entry with id, nickname, thumbnail URL and cursor string.
 */
package kr.landebex.solroro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableFriend(
    val id: Long,
    val nickName: String,
    val thumbnailUrl: String,
    val cursor: String
) : Parcelable
