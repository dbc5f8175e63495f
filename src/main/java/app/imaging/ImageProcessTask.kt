package app.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.imagetype.ImageType
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * Makes a picked picture ready to send as [type]: read at the largest power-of-two reduction that keeps its
 * longer side at or above [ImageType.maxSide], scaled down to that side, written as a JPEG in the cache.
 * A file that is no picture throws IOException.
 */
class ImageProcessTask(val type: ImageType, val context: Context, val file: File) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= type.maxSide) sample *= 2
        val decoded = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("not a picture: $file")
        val scale = minOf(1f, type.maxSide.toFloat() / maxOf(decoded.width, decoded.height))
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt().coerceAtLeast(1), (decoded.height * scale).toInt().coerceAtLeast(1), true)
        } else decoded
        val out = File(context.cacheDir, "${type.name.lowercase()}_${System.currentTimeMillis()}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return out
    }
}
