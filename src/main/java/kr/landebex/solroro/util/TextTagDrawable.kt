/*
 * Draws a short bold label on a filled rounded rectangle, such as a tag placed inline with text.
 * All sizing is done once in the constructor: the text is measured, the tag rectangle is derived
 * from it, and the drawable's bounds are set from that rectangle. draw then only paints the
 * background and the text. Alpha and color filter changes go to both paints alike.
 */
package kr.landebex.solroro.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class TextTagDrawable(text: String,
                      textSize: Float,
                      textColor: Int,
                      typeface: Typeface?,
                      backgroundColor: Int,
                      private val radius: Float,
                      magicPaddingTop: Int,
                      paddingHorizontal: Int,
                      private val paddingVertical: Int): Drawable() {

    private val text: String
    private val textPaint = Paint()
    private val tagBounds = RectF()
    private val backgroundPaint = Paint()

    init {
        this.text = text
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER
        // A null typeface yields the default family in bold.
        textPaint.typeface = Typeface.create(typeface, Typeface.BOLD)

        val textBounds = Rect()
        // Measured after the bold typeface and size are set, so the bounds match what draw paints.
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        val textRectF = RectF(textBounds)

        // The bottom is not shifted by magicPaddingTop, so the top padding cuts into the height.
        // For example, paddingVertical 4, a text height of 20 and magicPaddingTop 3 give top 3 and
        // bottom 28, a height of 25.
        tagBounds.set(0f, magicPaddingTop.toFloat(), paddingHorizontal * 2 + textRectF.width(), paddingVertical * 2 + textRectF.height())

        backgroundPaint.color = backgroundColor

        val bounds = Rect()
        // roundOut widens fractional edges to whole pixels, so the bounds never clip the tag.
        tagBounds.roundOut(bounds)
        setBounds(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(tagBounds, radius, radius, backgroundPaint)
        // Align.CENTER makes x the text's center. The baseline sits paddingVertical above the
        // tag's bottom.
        canvas.drawText(text, tagBounds.centerX(), tagBounds.bottom - paddingVertical, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        backgroundPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Reported translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT
    }
}
