/*
 * Wraps the current picker state as the single value the view model emits.
 */
package imagepicker

data class ImagePickerUiState(
    val state: ImagePickerState
)
