package kr.landebex.solroro.extension.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.R

/**
 * Opens the image picker (main_nav's imagePickerActivity, which MainActivity starts for a result and hands to its
 * resultCallback). [multiple] asks for more than one picture; the picker takes one.
 */
fun Fragment.launchImagePicker(multiple: Boolean) {
    runCatching { findNavController().navigate(R.id.imagePickerActivity) }
}
