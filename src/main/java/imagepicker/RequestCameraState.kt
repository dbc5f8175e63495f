/*
 * Pending camera request; once permission is granted, the camera writes to this target file.
 */
package imagepicker

import java.io.File

data class RequestCameraState(
    val targetImageFile: File
) : ImagePickerState {

    override fun toString() = "RequestCamera(targetImageFile=$targetImageFile)"
}
