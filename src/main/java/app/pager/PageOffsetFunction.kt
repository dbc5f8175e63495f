/*
 * Turns a fractional page position into a horizontal IntOffset, clamping the position to
 * 0..max(lastPage - 1, 0) first. Example: startPage 2, fraction 0.5, lastPage 4, pageWidth 100 and
 * spacing 10 give 2.5 × 110 = 275.
 */
package app.pager

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class PageOffsetFunction(val startPage: Int, val pageFraction: Float, val lastPage: Int, val pageWidth: Int, val spacing: Int) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        val totalOffset = startPage + pageFraction;
        val maxScroll = (lastPage - 1).coerceAtLeast(0)
        // With lastPage 0 or 1 the range collapses to 0..0, so the offset is always 0; toInt()
        // then truncates any fractional pixel toward zero.
        val clampedOffset = totalOffset.coerceIn(0f, maxScroll.toFloat())
        // Only the x offset moves; y stays 0
        return IntOffset(((pageWidth + spacing) * clampedOffset).toInt(), 0)
    }
}
