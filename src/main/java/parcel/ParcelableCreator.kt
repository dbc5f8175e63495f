/*
 * Rebuilds two parcelable types from one class. The kind picks the branch in createFromParcel and
 * the element type in newArray. readImage is shared: it reads a standalone image for any kind
 * other than 9, and each image inside a post detail.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import kr.landebex.solroro.feature.community.model.ParcelableCommunityPostDetail
import kr.landebex.solroro.feature.community.model.ParcelablePostImage
import kr.landebex.solroro.util.InstantParceler
import network.community.model.MediaType
import network.community.model.MemberGrade
import network.community.model.PostType

/**
 * The app's merged Parcelable creator: kind 9 reads a ParcelableCommunityPostDetail, kind 10 a
 * ParcelablePostImage, each in the order its writeToParcel writes.
 */
class ParcelableCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Every read must match the writer's order and type exactly, since a Parcel carries no
        // field names. The image list is an int count followed by that many images, and booleans
        // are ints where nonzero means true. The enums are read by name, so a null name fails at
        // !! and an unknown one at valueOf.
        9 -> ParcelableCommunityPostDetail(
            source.readLong(), source.readLong(), source.readString().orEmpty(), source.readString().orEmpty(),
            ArrayList<ParcelablePostImage>().apply { repeat(source.readInt()) { add(readImage(source)) } },
            source.readString(), InstantParceler.create(source), InstantParceler.create(source),
            InstantParceler.create(source), source.readLong(), source.readLong(), source.readLong(),
            source.readInt() != 0, source.readInt() != 0, source.readLong(), source.readInt(),
            source.readString().orEmpty(), source.readString().orEmpty(), source.readInt() != 0, source.readLong(),
            source.readDouble(), source.readInt() != 0, source.readInt() != 0, source.readString().orEmpty(),
            MemberGrade.valueOf(source.readString()!!), source.readInt() != 0, source.readInt() != 0,
            PostType.valueOf(source.readString()!!), source.readString().orEmpty(),
        )
        else -> readImage(source)
    } as T

    private fun readImage(source: Parcel) = ParcelablePostImage(
        source.readLong(), InstantParceler.create(source), source.readString().orEmpty(), source.readString().orEmpty(),
        MediaType.valueOf(source.readString()!!), source.readLong(), source.readInt(),
    )

    /**
     * Any kind other than 9 gets an image array, matching createFromParcel's fallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        (if (kind == 9) arrayOfNulls<ParcelableCommunityPostDetail>(size) else arrayOfNulls<ParcelablePostImage>(size)) as Array<T?>
}
