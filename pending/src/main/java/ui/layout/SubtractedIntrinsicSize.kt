/*
 * Gives an InsetsSource whose every intrinsic measure is the minuend's value minus the
 * subtrahend's, floored at zero, so it never turns negative; for example 24 - 10 gives 14 and 10 -
 * 24 gives 0.
 */
package ui.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class SubtractedIntrinsicSize(
    val minuend: InsetsSource,
    val subtrahend: InsetsSource,
) : InsetsSource {
    override fun minIntrinsicWidth(density: Density): Int =
        (minuend.minIntrinsicWidth(density) - subtrahend.minIntrinsicWidth(density))
            .coerceAtLeast(0)

    override fun maxIntrinsicWidth(density: Density): Int =
        (minuend.maxIntrinsicWidth(density) - subtrahend.maxIntrinsicWidth(density))
            .coerceAtLeast(0)

    override fun minIntrinsicHeight(density: Density, layoutDirection: LayoutDirection): Int =
        (minuend.minIntrinsicHeight(density, layoutDirection) -
                subtrahend.minIntrinsicHeight(density, layoutDirection)).coerceAtLeast(0)

    override fun maxIntrinsicHeight(density: Density, layoutDirection: LayoutDirection): Int =
        (minuend.maxIntrinsicHeight(density, layoutDirection) -
                subtrahend.maxIntrinsicHeight(density, layoutDirection)).coerceAtLeast(0)

    /**
     * Equal only when both operands match in position, so (a - b) and (b - a) are different
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is SubtractedIntrinsicSize &&
                other.minuend == minuend &&
                other.subtrahend == subtrahend
    }

    /**
     * Mixes the same two fields equals compares, weighting minuend by 31, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        return minuend.hashCode() * 31 + subtrahend.hashCode()
    }

    override fun toString(): String {
        return "($minuend - $subtrahend)"
    }
}
