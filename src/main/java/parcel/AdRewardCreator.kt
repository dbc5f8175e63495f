package parcel

import android.os.Parcel
import android.os.Parcelable
import kr.landebex.solroro.dialog.solroro.model.ParcelableAdReward

/** The app's merged Parcelable creator; kind 7 reads a ParcelableAdReward in the order it is written. */
class AdRewardCreator(val kind: Int) : Parcelable.Creator<ParcelableAdReward> {
    override fun createFromParcel(source: Parcel): ParcelableAdReward =
        ParcelableAdReward(source.readLong(), source.readInt() != 0, source.readInt(), source.readString().orEmpty())

    override fun newArray(size: Int): Array<ParcelableAdReward?> = arrayOfNulls(size)
}
