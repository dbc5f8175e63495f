/*
 * Country value that can travel in a Bundle or Intent. writeToParcel writes id, name and image in
 * that order, and CREATOR reads them back in the same order.
 */
package kr.landebex.solroro.mypage.nation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable 인터페이스를 지원하기 위한 데이터 클래스
 */
data class ParcelableCountry(
    val id: Int,
    val name: String,
    val image: String,
) : Parcelable {

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(name)
            writeString(image)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableCountry> =
            object : Parcelable.Creator<ParcelableCountry> {
                // The read order must match writeToParcel, and a null string comes back as an
                // empty one.
                override fun createFromParcel(source: Parcel): ParcelableCountry =
                    ParcelableCountry(
                        id = source.readInt(),
                        name = source.readString() ?: "",
                        image = source.readString() ?: "",
                    )

                override fun newArray(size: Int): Array<ParcelableCountry?> = arrayOfNulls(size)
            }
    }
}
