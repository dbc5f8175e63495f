/*
 * Carries an ad reward's amount, mission flag, mission step and name through a Parcel.
 * writeToParcel writes the fields in declaration order, with the Boolean as 1 or 0. Reading is
 * left to CREATOR, which has to read them back in the same order and types.
 */
package kr.landebex.solroro.dialog.solroro.model

import android.os.Parcel
import android.os.Parcelable
import parcel.AdRewardCreator

data class ParcelableAdReward(
    val amount: Long,
    val isMission: Boolean,
    val missionStep: Int,
    val ralveNoName: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(amount)
            writeInt(if (isMission) 1 else 0)
            writeInt(missionStep)
            writeString(ralveNoName)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AdRewardCreator(7)
    }
}
