/*
 * Picks a profile picture in one of two paths. With no default-image callback, the photo picker
 * opens at once. Otherwise an AlertDialog first offers a new picture or the default one, and
 * choosing a new picture sets the remembered pick flag so that the next composition shows the
 * picker instead.
 */
package imagepicker

import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/**
 * A profile picture: the system photo picker (ImagePickerDialog) at [aspectRatio]; with [onDefaultImageClick], a
 * choice first between a new picture and the default one.
 */
@Composable
fun ImagePickerBottomSheet(aspectRatio: Double, onDismissRequest: () -> Unit, onImagePicked: (Uri, String?) -> Unit, onDefaultImageClick: (() -> Unit)?) {
    // Set once from whether the callback is null; since it is remembered, passing a callback later
    // does not bring the choice dialog back.
    var pick by remember { mutableStateOf(onDefaultImageClick == null) }
    // Returns early, so once pick is true the choice dialog leaves the composition.
    if (pick) return ImagePickerDialog(false, aspectRatio, onDismissRequest, onImagePicked)
    // The default button only calls onDefaultImageClick; closing the dialog afterwards is left to
    // the caller.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton({ pick = true }) { Text(stringResource(R.string.profile_image_pick)) } },
        dismissButton = { TextButton({ onDefaultImageClick?.invoke() }) { Text(stringResource(R.string.profile_image_default)) } },
    )
}
