/*
 * Pending crop request: the captured or copied source file and its Uri, the format chosen from its
 * type, and the Uri that receives the cropped image.
 */
package imagepicker

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

data class RequestCropState(
    val sourceFile: File,
    val sourceUri: Uri,
    val sourceCompressFormat: Bitmap.CompressFormat,
    val targetUri: Uri
) : ImagePickerState {

    override fun toString() =
        "RequestCrop(sourceFile=$sourceFile, sourceUri=$sourceUri, sourceCompressFormat=$sourceCompressFormat, targetUri=$targetUri)"
}
