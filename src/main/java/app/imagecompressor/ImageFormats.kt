/*
 * Maps a file extension, ignoring case, to a Bitmap compress format, with JPEG for anything else.
 */
package app.imagecompressor

import android.graphics.Bitmap
import java.io.File

object ImageFormats {

    val fileSeparator: String = File.separator

    internal fun File.compressFormat() = when (extension.lowercase()) {
        "png" -> Bitmap.CompressFormat.PNG
        "webp" -> Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.JPEG
    }
}
