package imagepicker

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Picks one image with the system's photo picker as soon as it is shown; the picked image's uri and its type go to
 * [onImagePicked], then (picked or cancelled) [onDismissRequest]. No crop is made here ([cropEnabled] false).
 */
@Composable
fun ImagePickerDialog(cropEnabled: Boolean, aspectRatio: Double, onDismissRequest: () -> Unit, onImagePicked: (Uri, String?) -> Unit) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) onImagePicked(uri, context.contentResolver.getType(uri))
        onDismissRequest()
    }
    LaunchedEffect(Unit) { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
}
