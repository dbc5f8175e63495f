/*
 * Describes one media item attached to a post and writes it into a Parcel field by field.
 * ParcelableCommunityPostDetail embeds these writes directly in its own parcel, so this layout is
 * part of the post's layout. equals and hashCode compare all seven fields by value.
 */
package kr.landebex.solroro.feature.community.model

import android.os.Parcel
import android.os.Parcelable
import network.community.model.MediaType
import kotlinx.datetime.Instant as DateTime
import kr.landebex.solroro.util.InstantParceler
import parcel.ParcelableCreator

class ParcelablePostImage(
    val imageId: Long,
    val createTime: DateTime,
    val imageUrl: String,
    val imageThumbnailUrl: String,
    val mediaType: MediaType,
    val postId: Long,
    val viewOrder: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match the read side; a change shifts every field written after it,
     * including the post fields that follow the image list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(imageId)
        with(InstantParceler) { createTime.write(out, flags) }
        out.writeString(imageUrl)
        out.writeString(imageThumbnailUrl)
        // The media type is stored by constant name, so the stored value stays the same if
        // MediaType constants are reordered but changes if they are renamed.
        out.writeString(mediaType.name)
        out.writeLong(postId)
        out.writeInt(viewOrder)
    }

    override fun hashCode(): Int {
        var result = imageId.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + imageThumbnailUrl.hashCode()
        result = 31 * result + mediaType.hashCode()
        result = 31 * result + postId.hashCode()
        // viewOrder is already an Int and is added as it is; for example, a result of 10 with
        // viewOrder 2 gives 31 * 10 + 2 = 312.
        result = 31 * result + viewOrder
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelablePostImage) return false

        if (imageId != other.imageId) return false
        if (createTime != other.createTime) return false
        if (imageUrl != other.imageUrl) return false
        if (imageThumbnailUrl != other.imageThumbnailUrl) return false
        if (mediaType != other.mediaType) return false
        if (postId != other.postId) return false
        if (viewOrder != other.viewOrder) return false
        return true
    }

    override fun toString() =
        "ParcelablePostImage(id=$imageId, createTime=$createTime, imageUrl=$imageUrl, imageThumbnailUrl=$imageThumbnailUrl, mediaType=$mediaType, postId=$postId, viewOrder=$viewOrder)"

    companion object {
        /**
         * Exposed as a static field so Android can find this Parcelable.Creator; building the
         * instances is left to ParcelableCreator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePostImage> = ParcelableCreator(10)
    }
}
