/*
 * Writes images into a Pictures subfolder and returns a Uri for them, and loads remote images as
 * bitmaps through Coil. JPEG and PNG are compressed from a Bitmap at quality 100, while GIF copies
 * the GifDrawable's encoded bytes unchanged. From API 29 the file is made through a MediaStore
 * insert and its content Uri returned; below that it is written to the public Pictures directory,
 * scanned, and returned as a file Uri.
 */
package kr.landebex.solroro.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.bumptech.glide.load.resource.gif.GifDrawable
import kotlinx.datetime.Clock
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer

object ImageUtil {

    enum class Type {
        Jpeg,
        Png,
        Gif
    }

    fun saveImage(
        context: Context,
        bitmap: Bitmap?,
        gifDrawable: GifDrawable? = null,
        folderName: String = "solroro",
        fileName: String = Clock.System.now().epochSeconds.toString(),
        type: Type
    ): Uri? {
        var fos: OutputStream? = null
        var uri: Uri? = null
        var imageFile: File? = null
        // The lowercase enum name is both MIME subtype and extension, e.g. Jpeg gives image/jpeg
        // and name.jpeg.
        val strType = type.name.lowercase()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/${strType}")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName)
                }

                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A null insert result becomes an IOException, so the caller sees a failure rather
                // than a null stream.
                fos = resolver.openOutputStream(uri ?: throw IOException("Failed to create new MediaStore record."))
            } else {
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName)
                if (!dir.exists()) {
                    dir.mkdir()
                }

                imageFile = File(dir, "$fileName.$strType")
                fos = FileOutputStream(imageFile)
            }

            // Jpeg and Png need bitmap and Gif needs gifDrawable; the !! turns a missing one into
            // a NullPointerException.
            when (type) {
                Type.Jpeg -> {
                    if (!bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)) {
                        throw IOException("Failed to save bitmap.")
                    }
                }
                Type.Png -> {
                    if (!bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos!!)) {
                        throw IOException("Failed to save bitmap.")
                    }
                }
                Type.Gif -> {
                    gifDrawableToFile(gifDrawable!!, fos!!)
                }
            }
        } finally {
            fos?.close()
        }

        // imageFile is set only on the pre-Q path, where no MediaStore record indexes the file.
        if (imageFile != null) {
            val path = imageFile.toString()
            MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
            uri = Uri.fromFile(imageFile)
        }

        return uri
    }

    private fun gifDrawableToFile(gifDrawable: GifDrawable, stream: OutputStream) {
        val buffer = gifDrawable.buffer
        // Reading through a duplicate leaves the drawable's own buffer position untouched, and
        // calling clear through Buffer binds to Buffer.clear(), which every runtime has, rather
        // than the ByteBuffer override added in Java 9.
        val bytes = ByteArray(buffer.capacity())

        // read the whole content from a rewound duplicate of the buffer
        ((buffer.duplicate() as Buffer).clear() as ByteBuffer).get(bytes)

        stream.write(bytes, 0, bytes.size)
    }

}

/** Loads the image at url through Coil as a software bitmap; null when the load fails. */
suspend fun loadBitmap(context: Context, url: String): Bitmap? {
    // Hardware bitmaps are turned off so the pixels sit in ordinary memory for software use.
    val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
    return (context.imageLoader.execute(request) as? SuccessResult)?.drawable?.toBitmap()
}
