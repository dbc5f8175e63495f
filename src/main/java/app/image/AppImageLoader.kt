package app.image

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** The app's one image loader (Coil's, kept by the application). */
object AppImageLoader {
    fun get(context: Context): ImageLoader = context.imageLoader
}
