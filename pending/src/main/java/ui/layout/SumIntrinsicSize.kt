/*
 * Gives an InsetsSource whose every intrinsic measure is the sum of first's and second's values,
 * with no floor or clamp; for example widths 8 and 12 give 20.
 */
package ui.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class SumIntrinsicSize(
    val first: ValueInsets,
    val second: InsetsSource,
) : InsetsSource {
    override fun minIntrinsicWidth(density: Density) =
        first.minIntrinsicWidth(density) + second.minIntrinsicWidth(density)

    override fun maxIntrinsicWidth(density: Density) =
        first.maxIntrinsicWidth(density) + second.maxIntrinsicWidth(density)

    override fun minIntrinsicHeight(density: Density, layoutDirection: LayoutDirection) =
        first.minIntrinsicHeight(density, layoutDirection) +
                second.minIntrinsicHeight(density, layoutDirection)

    override fun maxIntrinsicHeight(density: Density, layoutDirection: LayoutDirection) =
        first.maxIntrinsicHeight(density, layoutDirection) +
                second.maxIntrinsicHeight(density, layoutDirection)

    /**
     * Operands are compared by position, so swapping first and second gives an unequal instance
     * even though every sum matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is SumIntrinsicSize &&
                other.first == first &&
                other.second == second
    }

    /**
     * Built from the same two fields equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun toString(): String {
        return "($first + $second)"
    }
}
