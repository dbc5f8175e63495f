/*
 * Parcelize Parceler that writes an Instant as its ISO-8601 string and parses it back; create
 * throws IllegalArgumentException when the parcel holds a null string.
 */
package kr.landebex.solroro.util

import android.os.Parcel
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parceler

/**
 * Parcelable 지원을 위한 Parceler 클래스
 */
internal object InstantParceler : Parceler<Instant> {

    override fun create(parcel: Parcel): Instant =
        parcel.readString().let {
            require(it != null)
            Instant.parse(it)
        }

    override fun Instant.write(parcel: Parcel, flags: Int) =
        parcel.writeString(this.toString())

}
