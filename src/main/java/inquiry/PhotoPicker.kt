package inquiry

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.alvatra.AlvaTra
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment

/**
 * Opens the system photo picker for the inquiry form and adds the picked pictures to the pictures
 * waiting to be sent, up to the fragment's maxPictureCount in all.
 */
class PhotoPicker(private val fragment: InquiryFragment) {

    fun launch() {
        // Registered on the activity's registry for this one pick (the fragment may already be
        // started), and unregistered when the result comes back.
        lateinit var launcher: ActivityResultLauncher<PickVisualMediaRequest>
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "inquiry_photo_picker",
            ActivityResultContracts.PickMultipleVisualMedia(fragment.maxPictureCount)
        ) { uris ->
            launcher.unregister()
            val pics = fragment.viewModel.pendingPics
            val list = ArrayList(pics.value.orEmpty())
            uris.forEach { if (list.size < fragment.maxPictureCount) list.add(AlvaTra(it)) }
            pics.value = list
        }
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /** Takes a photo with the camera app; it joins the pictures as a file in the app's cache. */
    fun takePhoto() {
        lateinit var launcher: ActivityResultLauncher<Void?>
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "inquiry_camera", ActivityResultContracts.TakePicturePreview()
        ) { bitmap ->
            launcher.unregister()
            if (bitmap == null) return@register
            val file = java.io.File(fragment.requireContext().cacheDir, "inquiry_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            val pics = fragment.viewModel.pendingPics
            val list = ArrayList(pics.value.orEmpty())
            if (list.size < fragment.maxPictureCount) list.add(AlvaTra(android.net.Uri.fromFile(file)))
            pics.value = list
        }
        launcher.launch(null)
    }
}
