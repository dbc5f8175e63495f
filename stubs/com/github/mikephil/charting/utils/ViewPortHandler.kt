// Stand-in for MPAndroidChart's ViewPortHandler, Transformer and Utils (com.github.mikephil.charting, served by
// JitPack only): the chart's content area (the view less a padding), the mapping of the chart's values into it
// (x and y ranges scaled to the area, y upwards) and dp to pixels.
package com.github.mikephil.charting.utils

import android.content.res.Resources
import android.graphics.RectF

class ViewPortHandler {
    val contentRect = RectF()

    fun setChartDimens(width: Float, height: Float, pad: Float) = contentRect.set(pad, pad, width - pad, height - pad)

    fun isInBoundsLeft(x: Float) = x >= contentRect.left - 1

    fun isInBoundsRight(x: Float) = x <= contentRect.right + 1

    fun isInBoundsY(y: Float) = y >= contentRect.top - 1 && y <= contentRect.bottom + 1
}

class Transformer(private val port: ViewPortHandler) {
    var minX = 0f
    var maxX = 0f
    var minY = 0f
    var maxY = 0f

    /** Turns each x,y pair of [pts] into pixels; a range of one value sits in the middle. */
    fun pointValuesToPixel(pts: FloatArray) {
        val r = port.contentRect
        for (i in pts.indices step 2) {
            pts[i] = r.left + if (maxX > minX) (pts[i] - minX) / (maxX - minX) * r.width() else r.width() / 2
            pts[i + 1] = r.bottom - if (maxY > minY) (pts[i + 1] - minY) / (maxY - minY) * r.height() else r.height() / 2
        }
    }
}

object Utils {
    @JvmStatic
    fun convertDpToPixel(dp: Float) = dp * Resources.getSystem().displayMetrics.density
}
