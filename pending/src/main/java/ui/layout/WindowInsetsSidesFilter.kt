/*
 * Wraps an InsetsSource so each intrinsic measure passes through only when its bit is set in
 * sides, and reports 0 otherwise. Widths test fixed bits, heights pick their bit by layout
 * direction, and equality, hashing and the printed side list all follow inner and sides.
 */
package ui.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class WindowInsetsSidesFilter(
    val inner: InsetsSource,
    val sides: Int
) : InsetsSource {
    // 0x10 is the "Top" side bit
    override fun minIntrinsicWidth(density: Density): Int =
        if (sides and 0x10 != 0) inner.minIntrinsicWidth(density) else 0

    // 0x20 is the "Bottom" side bit
    override fun maxIntrinsicWidth(density: Density): Int =
        if (sides and 0x20 != 0) inner.maxIntrinsicWidth(density) else 0

    // the side bit checked here depends on the layout direction
    override fun minIntrinsicHeight(density: Density, layoutDirection: LayoutDirection) =
        if ((if (layoutDirection == LayoutDirection.Ltr) 4
            else 1) and sides != 0
        ) {
            // Inner is queried only when the bit matches, so a filtered-out side never calls into
            // it.
            inner.minIntrinsicHeight(density, layoutDirection)
        } else {
            0
        }

    /**
     * Like the min height but tests 8 for Ltr and 2 otherwise; e.g. sides 2 returns the inner
     * value in Rtl and 0 in Ltr.
     */
    override fun maxIntrinsicHeight(density: Density, layoutDirection: LayoutDirection) =
        if ((if (layoutDirection == LayoutDirection.Ltr) 8
            else 2) and sides != 0
        ) {
            inner.maxIntrinsicHeight(density, layoutDirection)
        } else {
            0
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowInsetsSidesFilter) return false
        return inner == other.inner && sides == other.sides
    }

    override fun hashCode(): Int = inner.hashCode() * 31 + sides

    /**
     * Lists sides in a fixed order; a constant matches only when all its bits are present, since
     * each test compares against the whole constant.
     */
    override fun toString(): String {
        val sideNames = StringBuilder()
        if (sides and CrossAxisAlignment.Start == CrossAxisAlignment.Start) {
            CrossAxisAlignment.appendSide("Start", sideNames)
        }
        if (sides and CrossAxisAlignment.Left == CrossAxisAlignment.Left) {
            CrossAxisAlignment.appendSide("Left", sideNames)
        }
        if (sides and 0x10 == 16) {
            CrossAxisAlignment.appendSide("Top", sideNames)
        }
        if (sides and CrossAxisAlignment.End == CrossAxisAlignment.End) {
            CrossAxisAlignment.appendSide("End", sideNames)
        }
        if (sides and CrossAxisAlignment.Right == CrossAxisAlignment.Right) {
            CrossAxisAlignment.appendSide("Right", sideNames)
        }
        if (sides and 0x20 == 32) {
            CrossAxisAlignment.appendSide("Bottom", sideNames)
        }
        return "($inner only WindowInsetsSides($sideNames))"
    }
}
