/*
 * Holds a result Uri as a CropResult, printed as Success(uri=...).
 */
package app.pricing.model

import android.net.Uri
import crop.CropResult

data class CropSuccess(val uri: Uri) : CropResult {
    override fun toString(): String = "Success(uri=$uri)"
}
