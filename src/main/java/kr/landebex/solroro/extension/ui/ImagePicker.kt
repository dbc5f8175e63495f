package kr.landebex.solroro.extension.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.R

/**
 * Opens the image picker (main_nav's imagePickerActivity, which MainActivity starts for a result and hands to its
 * resultCallback). [multiple] asks for more than one picture; the picker takes one. [request] is the picker's
 * EXTRA_PICK_IMAGE_REQUEST: the device's pictures (PickImageRequestPhotoPicker) or the camera (PickImageRequestCamera).
 */
fun Fragment.launchImagePicker(multiple: Boolean, request: String = "PickImageRequestPhotoPicker") {
    runCatching { findNavController().navigate(R.id.imagePickerActivity, bundleOf("EXTRA_PICK_IMAGE_REQUEST" to request)) }
}

/** The album choice of a picture's options: the picked picture goes to [galleryPicks]. */
fun Fragment.openAlbum() = openGallery(false)

/** The camera choice of a picture's options: the picker takes a photo, which goes to [galleryPicks]. */
fun Fragment.openCamera() = openGallery(false, "PickImageRequestCamera")
