package app.model2

import android.graphics.Typeface
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Its other members (the artist screens' composables and helpers) wait in ArtistComposables.2.kt. */
abstract class ArtistComposables {
    companion object {
        @JvmStatic
        fun createImageFile(fileDir: File, suffix: String): File? {
            return try {
                // Millisecond precision keeps names distinct between calls made within the same
                // second.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
                val imageFileName = "IMG_$timeStamp$suffix"

                if (!fileDir.exists()) fileDir.mkdirs()

                // createNewFile returns false when the name already exists, and that result is
                // ignored, so the existing file is returned as is.
                File(fileDir, imageFileName).apply {
                    createNewFile()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean)
}
