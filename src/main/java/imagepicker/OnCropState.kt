/*
 * Picker state during cropping; its source file is deleted when the crop result arrives.
 */
package imagepicker

import java.io.File

data class OnCropState(
    val sourceFile: File
) : ImagePickerState {

    override fun toString() = "OnCrop(sourceFile=$sourceFile)"
}
