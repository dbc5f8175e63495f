/*
 * Image-picker state marking the picker as shown for the given ImageType.
 */
package app.community7

import app.ui.action.ImageType

data class Show (val imageType : ImageType) : ImagePickerState
