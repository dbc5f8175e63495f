/*
 * Copies the image at a content URI into the app cache as a PNG under shared_images and returns a
 * FileProvider URI for the copy. Any failure in the block is logged and turns into a null return,
 * including an unreadable stream or a null decoded bitmap.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import app.datetime.DateTime
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.time.Clock

suspend fun ShareSender.shareImageUri(uri: Uri): Uri? {
    val result = runCatching {
        val cacheDir = this.context.cacheDir
        val file = File(cacheDir, "shared_images")
        file.mkdirs()
        val instant = Clock.systemUTC().instant()
        DateTime(instant)
        // The name is built from the epoch second, so two calls within the same second write to
        // the same file.
        val fileName = "${instant.epochSecond}_shared_image.png"
        val uriString = "$file/$fileName"
        FileOutputStream(uriString).use { outStream ->
        this.context.contentResolver.openInputStream(uri).use { inputStream ->
            val bitmap = BitmapFactory.decodeStream(inputStream)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            FileProvider.getUriForFile(this.context, "com.example.app.fileprovider", File(file, fileName))
        }
        }
    }
    result.also { logResult ->
        logResult.exceptionOrNull()?.let {
            Timber.d("getTemporaryGrantedUri 실패, uri: $uri, error: $it")
        }
    }
    return result.getOrNull()
}
