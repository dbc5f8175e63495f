/*
 * Base for drawable content: draw compares the alpha, color filter and layout direction with the
 * values last stored and calls the matching apply hook only on a change, then wraps onDraw in a
 * temporary adjustment of the scope bounds.
 */
package ui.painter

import app.animation.i0_2
import app.navigation2.o_2
import app.density.m_2
import ne.a_2
import w1.s_2
import y1.d_2

abstract class Painter {
    var paint: o_2? = null
    var colorFilter: s_2? = null
    var alpha: Float = 1.0f
    var layoutDirection: m_2 = m_2.Ltr

    init {
        i0_2(this, 8)
    }

    open fun applyLayoutDirection(layoutDirection: m_2) {}

    fun draw(drawScope: d_2, size: Long, alpha: Float = 1.0f, colorFilter: s_2? = null) {
        if (this.alpha != alpha) {
            applyAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // Both size and e() pack two floats in a Long, width high and height low; a 120x80 scope
        // with a 100x50 size gives widthDiff 20 and heightDiff 30.
        val scopeWidth = Float.fromBits((drawScope.e() shr 32).toInt())
        val sizeWidthBits = (size shr 32).toInt()
        val widthDiff = scopeWidth - Float.fromBits(sizeWidthBits)
        val scopeHeight = Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
        val sizeHeightBits = (size and 0xffffffffL).toInt()
        val heightDiff = scopeHeight - Float.fromBits(sizeHeightBits)
        // Restrict drawing to the requested size, then restore the original bounds
        (drawScope.e0().b as a_2).H(0.0f, 0.0f, widthDiff, heightDiff)
        try {
            // Zero or negative alpha, width or height skips onDraw, yet the bounds are still
            // adjusted and restored.
            if (alpha > 0.0f && Float.fromBits(sizeWidthBits) > 0.0f && Float.fromBits(sizeHeightBits) > 0.0f) {
                onDraw(drawScope)
            }
        } finally {
            (drawScope.e0().b as a_2).H(-0.0f, -0.0f, -widthDiff, -heightDiff)
        }
    }

    abstract fun applyAlpha(alpha: Float)

    abstract fun applyColorFilter(colorFilter: s_2?)

    abstract fun contentSize(): Long

    abstract fun onDraw(drawScope: d_2)
}
