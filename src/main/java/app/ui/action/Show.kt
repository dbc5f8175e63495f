/*
 * ImagePickerState variant carrying an ImageType; ImagePickerIdle is the starting value.
 */
package app.ui.action

data class Show(
    val imageType: ImageType
) : ImagePickerState
