/*
 * Copies an image into a compressor folder under the app cache, then, for each configured step,
 * re-encodes that copy at lower and lower quality until it fits under the step's byte limit. A
 * fresh CompressionConfig is built from the configure lambda on every compress call, and each step
 * holds its own size limit and pass counter. Every pass decodes the current file, applies its EXIF
 * rotation to the pixels and overwrites the file with the encoded result, so later passes work on
 * the output of earlier ones.
 */
package app.imagecompressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import androidx.datastore.preferences.protobuf.m_2
import app.imagecompressor.ImageFormats.compressFormat
import cm.CompressionConfig
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses image files in the cache so that they do not exceed
 * a specified file size.
 */
class ImageCompressor(
    private val configure: CompressionConfig.() -> Unit,
    private val context: Context,
    private val sourceFile: File
) {
    suspend fun compress() : File {
        val config = CompressionConfig().apply(configure)
        val destinationPath =
            context.cacheDir.path + ImageFormats.fileSeparator + "compressor" + ImageFormats.fileSeparator + sourceFile.name
        var destination = File(destinationPath)
        when {
            !sourceFile.exists() -> throw yn.b_2(sourceFile, null, "The source file doesn't exist.")
            // An old copy is removed first; if that delete fails the call throws rather than
            // writing over stale data.
            destination.exists() && !destination.delete() ->
                throw yn.b_2(sourceFile, destination, "Tried to overwrite the destination, but failed to delete it.")
        }

        if (!sourceFile.isDirectory) { // Write destination if source is File
            destination.parentFile?.mkdirs()
            sourceFile.inputStream().use { input ->
                destination.outputStream().use { output ->
                    g60.b_2.o(input, output)
                }
            }
        } else { // Create destination directory if source is a directory
            if (!destination.mkdirs()) throw m_2(sourceFile, destination, "Failed to create target directory.")
        }
        config.steps.forEach {
            // With count starting at 0, quality is 100 minus ten per pass: 90, 80 and so on down
            // to 10, and the tenth pass would give 0, which the clamp raises to 10. The loop stops
            // once the file fits or the count reaches 10, whichever comes first.
            while (destination.length() > it.maxBytes && it.count < 10) {
                it.count++
                var quality = 100 - (it.count * 10)
                if (quality < 10) quality = 10
                // The decode reads the current destination, not the source, so each pass starts
                // from the previous pass's lossy output.
                val bitmap = BitmapFactory.decodeFile(destination.absolutePath)
                val ei = ExifInterface(destination.absolutePath)
                val orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                val matrix = Matrix()
                // Any other orientation, flips included, leaves the matrix as identity, so the
                // bitmap is copied without rotation.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        matrix.postRotate(90F)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        matrix.postRotate(180F)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        matrix.postRotate(270F)
                    }
                }
                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                val newFormat = destination.compressFormat()
                val newPath =
                    if (newFormat == destination.compressFormat()) destination
                    else {
                        val tmpPath = destination.absolutePath
                        val newFormatExtension =
                            when (newFormat) {
                                Bitmap.CompressFormat.PNG -> "png"
                                Bitmap.CompressFormat.WEBP -> "webp"
                                else -> "jpg"
                            }
                        File(tmpPath.substringBeforeLast(".", tmpPath) + ".$newFormatExtension")
                    }
                destination.delete()
                newPath.parentFile?.mkdirs()
                var out: FileOutputStream? = null
                // The finally block flushes and closes the stream even when compress throws, so no
                // file handle stays open.
                try {
                    out = FileOutputStream(newPath.absolutePath)
                    rotatedBitmap.compress(
                        newFormat,
                        quality,
                        out
                    )
                } finally {
                    out?.run {
                        flush()
                        close()
                    }
                }
                destination = newPath
            }
        }
        // Returns the last file written, or the unchanged copy when it already fit every step.
        return destination
    }
}
