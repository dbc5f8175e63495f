/*
 * Applies a DrawStyle to the TextPaint used for a run of text. The default style switches the
 * paint to fill, and a Stroke switches it to stroke mode and copies its width, miter limit, join,
 * cap and path effect onto the paint. Implementing UpdateAppearance marks the span as changing
 * only how glyphs are drawn, not their layout.
 */
package app.text2

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawscope.DrawStyle
import drawscope.DrawStyleDefault
import drawscope.Stroke

public class PaintStyleSpan(
    @JvmField val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    /**
     * Does nothing for a null paint; otherwise it changes the given paint in place.
     */
    override fun updateDrawState(tp: TextPaint?) {
        if (tp == null) return
        when (val s = style) {
            // Only the paint style changes here; any width, join, cap or path effect already on
            // the paint is left as it was.
            DrawStyleDefault -> {
                tp.style = android.graphics.Paint.Style.FILL
            }

            is Stroke -> {
                tp.style = android.graphics.Paint.Style.STROKE
                tp.strokeWidth = s.width
                tp.strokeMiter = s.miter
                // 0 = miter, 1 = round, 2 = bevel; anything else falls back to miter
                tp.strokeJoin = when (s.join) {
                    0 -> android.graphics.Paint.Join.MITER
                    1 -> android.graphics.Paint.Join.ROUND
                    2 -> android.graphics.Paint.Join.BEVEL
                    else -> android.graphics.Paint.Join.MITER
                }
                // 0 = butt, 1 = round, 2 = square; anything else falls back to butt
                tp.strokeCap = when (s.cap) {
                    0 -> android.graphics.Paint.Cap.BUTT
                    1 -> android.graphics.Paint.Cap.ROUND
                    2 -> android.graphics.Paint.Cap.SQUARE
                    else -> android.graphics.Paint.Cap.BUTT
                }
                // A Stroke with no path effect clears any effect already set on the paint.
                tp.pathEffect = (s.pathEffect)?.effect
            }
        }
    }
}
