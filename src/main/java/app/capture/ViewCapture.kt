package app.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a laid-out view into a bitmap of its size (the certificate's share picture). */
fun bitmapOf(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}
