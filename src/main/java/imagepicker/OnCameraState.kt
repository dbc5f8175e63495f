/*
 * Picker state while the camera runs; on success, its file and Uri become the crop source.
 */
package imagepicker

import android.net.Uri
import java.io.File

data class OnCameraState(
    val imageFile: File,
    val imageUri: Uri
) : ImagePickerState {

    override fun toString() = "OnCamera(imageFile=$imageFile, imageUri=$imageUri)"
}
