package app.media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kr.landebex.solroro.util.ImageUtil

/** Saves the bitmap as a PNG in the pictures folder (ImageUtil.saveImage) and returns its URI. */
fun saveBitmapAsPng(context: Context, bitmap: Bitmap): Uri? =
    ImageUtil.saveImage(context, bitmap, type = ImageUtil.Type.Png)
