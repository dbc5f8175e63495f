/*
 * Adapts a BiasAlignment.Vertical into a CrossAxisAlignment by placing zero-height content within
 * size.
 */
package ui.layout

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal class VerticalCrossAxisAlignment(
    val vertical: BiasAlignment.Vertical,
) : CrossAxisAlignment() {
    /**
     * Layout direction, constraints and measurable are ignored; e.g. size 100 with bias 0 gives
     * 50, bias -1 gives 0.
     */
    override fun measureVertical(size: Int, layoutDirection: LayoutDirection, constraints: Placeable, measurable: Int): Int {
        return vertical.align(0, size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalCrossAxisAlignment) return false
        return (vertical == other.vertical)
    }

    override fun hashCode(): Int {
        return vertical.hashCode()
    }

    override fun toString(): String {
        return "VerticalCrossAxisAlignment(vertical=$vertical)"
    }
}
