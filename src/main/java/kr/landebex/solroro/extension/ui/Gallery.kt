package kr.landebex.solroro.extension.ui

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kr.landebex.solroro.MainActivity

/** The pictures picked through [openGallery], in order; the screen that opened the gallery collects them. */
val galleryPicks = MutableSharedFlow<Uri>(extraBufferCapacity = 1)

/**
 * Opens the image picker ([launchImagePicker]); the picked picture (MainActivity's resultCallback) goes to
 * [galleryPicks].
 */
fun Fragment.openGallery(multiple: Boolean, request: String = "PickImageRequestPhotoPicker") {
    (activity as? MainActivity)?.resultCallback = { result ->
        (result as? ActivityResult)?.takeIf { it.resultCode == Activity.RESULT_OK }?.data?.data?.let { galleryPicks.tryEmit(it) }
    }
    launchImagePicker(multiple, request)
}
