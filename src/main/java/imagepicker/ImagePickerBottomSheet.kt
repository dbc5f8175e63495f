package imagepicker

import android.net.Uri
import androidx.compose.runtime.Composable

/** A picture for a post: the system photo picker (ImagePickerDialog; it has no camera, so [showCamera] offers none). */
@Composable
fun ImagePickerBottomSheet(showCamera: Boolean, onDismissRequest: () -> Unit, onImagePicked: (Uri) -> Unit) =
    ImagePickerDialog(false, 0.0, onDismissRequest) { uri, _ -> onImagePicked(uri) }
