/*
 * Adds nothing to FileProvider; it only gives the image picker a provider class of its own.
 */
package kr.landebex.solroro.core.imagepicker

import androidx.core.content.FileProvider

class ImagePickerFileProvider : FileProvider()
