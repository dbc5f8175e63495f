/*
 * Computes scrollbar thumb geometry from a scroll state and the draw area, then returns an h_2
 * whose ScrollbarPainter draws it. The thumb's length and offset scale the scroll figures into the
 * viewport. The reverse direction and end-side inset choose where the thumb sits.
 */
package app.textformat

import a1.v_2
import x0.e_2
import x0.h_2
import z0.f_2

class ScrollbarDrawer(
    private val scrollState: r.c3_2,
    private val alwaysShowScrollbar: Boolean,
) : (e_2, Boolean, Boolean, Float, Float, v_2, () -> Any?) -> h_2 {
    private val orientation: s.a1_2 = s.a1_2.Vertical

    override fun invoke(
        drawScope: e_2,
        reverseDirection: Boolean,
        atEnd: Boolean,
        thickness: Float,
        inset: Float,
        color: v_2,
        alpha: () -> Any?,
    ): h_2 {
        // When this is false, the painter draws nothing.
        val isLargeContent = scrollState.d.e() > 0 || alwaysShowScrollbar
        val horizontal = s.a1_2.Horizontal
        val size = drawScope.g()
        val viewport = if (orientation == horizontal) f_2.d(size) else f_2.b(size)

        // Thumb length and offset are the viewport share of the whole scrollable range.
        val range = scrollState.d.e() + viewport
        // Example: with scrollState.d.e() at 1000 and a viewport of 500, range is 1500 and barSize
        // is 500/1500*500 ≈ 166.7. A scrollState.f() of 300 then gives barOffset 100.
        val barSize = viewport / range * viewport
        val barOffset = scrollState.f() / range * viewport

        val onScreenPos = if (orientation == horizontal) {
            lj.e0_2.A(
                if (reverseDirection) f_2.d(drawScope.g()) - barOffset - barSize - thickness else barOffset + thickness,
                if (atEnd) f_2.b(drawScope.g()) - thickness / 2 - inset else inset,
            )
        } else {
            // Orientation is fixed to Vertical, so this branch sets the position. In reverse, the
            // offset is measured back from the far end, minus barSize and thickness.
            lj.e0_2.A(
                if (atEnd) f_2.d(drawScope.g()) - thickness / 2 - inset else inset,
                if (reverseDirection) f_2.b(drawScope.g()) - barOffset - barSize - thickness else barOffset + thickness,
            )
        }

        // Trims thickness from both ends, so with thickness 4 a thumb of 166.7 becomes 158.7. The
        // cross-axis size is 0.
        val barPackedSize = if (orientation == horizontal) {
            lj.e0_2.A(barSize - 2 * thickness, 0.0f)
        } else {
            lj.e0_2.A(0.0f, barSize - 2 * thickness)
        }

        val painter = ScrollbarPainter(isLargeContent, onScreenPos, barPackedSize, alpha, color.a, thickness)
        val drawResult = h_2(p.s0_2(18, painter))
        drawScope.d = drawResult
        return drawResult
    }
}
