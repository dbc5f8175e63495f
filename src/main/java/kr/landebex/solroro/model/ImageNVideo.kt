/*
 * Parcelable media item whose uri, fileName and extension come lazily from url and are left out of
 * the parcel.
 */
package kr.landebex.solroro.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageNVideo(val type: String, val url: String, val viewOrder: Int?) : Parcelable {
    @IgnoredOnParcel
    val uri: Uri by lazy { Uri.parse(url) }

    @IgnoredOnParcel
    val fileName: String by lazy { url.substringAfterLast('/') }

    /**
     * Gives "mp4" for ".../clip.mp4", and an empty string when the file name has no dot.
     */
    @IgnoredOnParcel
    val extension: String by lazy { fileName.substringAfterLast('.', "") }
}
