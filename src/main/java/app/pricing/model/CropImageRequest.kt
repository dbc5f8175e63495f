/*
 * Groups a source File, its Uri, its Bitmap compression format and a target Uri, compared field by
 * field.
 */
package app.pricing.model

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

data class CropImageRequest(
    val sourceFile: File,
    val sourceUri: Uri,
    val sourceCompressFormat: Bitmap.CompressFormat,
    val targetUri: Uri,
)
