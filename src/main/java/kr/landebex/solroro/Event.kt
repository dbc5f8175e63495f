/*
 * A Parcelable singleton with no data, usable wherever a Parcelable value is needed.
 */
package kr.landebex.solroro

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
object Event : Parcelable
