package kr.landebex.solroro.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The picture at [uri] as a JPEG file in the cache (a picture that does not decode is copied as it is). */
suspend fun uriToJPEGFile(uri: Uri, fragment: Fragment): File = withContext(Dispatchers.IO) {
    val context = fragment.requireContext()
    val file = File.createTempFile("picked", ".jpg", context.cacheDir)
    val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    file.outputStream().use { out -> if (bitmap == null) out.write(bytes) else bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) }
    file
}
