/*
 * Holds a Uri and its size in megabytes as an EventBannersState, printed starting with Success.
 */
package app.pricing.model

import android.net.Uri

data class CropSuccessWithSize(val uri: Uri, val fileSizeMB: Double) : EventBannersState {
    override fun toString(): String = "Success(uri=$uri, fileSizeMB=$fileSizeMB)"
}
