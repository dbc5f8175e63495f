/*
 * TextView that draws its text twice per frame, first filled in the normal color, then stroked in
 * the outline color and width. setTextColor can request a redraw, so isDrawing turns invalidate
 * into a no-op during onDraw to keep drawing from scheduling itself again.
 */
package kr.landebex.solroro.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import kr.landebex.solroro.R

class OutlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    private var defaultOutlineWidth = 0f
    @ColorInt
    private var outlineColor = 0
    private var outlineWidth = 1f
    private var isDrawing = false

    init {
        if (attrs != null) {
            // Indices 0 and 1 follow the attribute order in pairAttrs; color falls back to the
            // current text color and width to 0.
            val array = context.obtainStyledAttributes(attrs, R.styleable.pairAttrs)
            outlineColor = array.getColor(0, currentTextColor)
            outlineWidth = array.getDimension(1, defaultOutlineWidth)
            array.recycle()
        } else {
            outlineColor = currentTextColor
            outlineWidth = defaultOutlineWidth
        }
        setOutlineWidth(outlineWidth)
    }

    private fun setOutlineWidth(width: Float) {
        // COMPLEX_UNIT_PX returns the value unchanged, and getDimension already yields pixels.
        outlineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, width, context.resources.displayMetrics)
    }

    override fun invalidate() {
        if (isDrawing) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        isDrawing = true
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
        val textColor = currentTextColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        setTextColor(outlineColor)
        super.onDraw(canvas)
        // Restores the real color so the next fill pass and callers of getCurrentTextColor see it
        // rather than the outline color.
        setTextColor(textColor)
        isDrawing = false
    }
}
