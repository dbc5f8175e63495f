/*
 * Wraps a measure scope, constraints and fixed padding as a layout callback that takes a content
 * width, a content height and a placement block. Each call reports a layout whose size is the
 * given size plus padding, clamped to the constraints, with no alignment lines.
 */
package app.ui.compose7

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Lays out with the size plus padding, kept within [constraints]. */
class PlacementLambda(
    val scope: y.a0_2,
    val constraints: Constraints,
    val horizontalPadding: Int,
    val verticalPadding: Int,
    val mode: Int
) : (Int, Int, Placeable.PlacementScope.() -> Unit) -> MeasureResult {

    fun placeItem(i: Int, i1: Int, placement: Placeable.PlacementScope.() -> Unit): MeasureResult {
        val alignmentLines = emptyMap<AlignmentLine, Int>()
        // All three branches make the same call, so mode does not change the result. For example,
        // maxWidth 100, i 90 and horizontalPadding 20 give constrainWidth(110) = 100.
        return when (mode) {
            0 -> scope.layout(
                constraints.constrainWidth(i + horizontalPadding),
                constraints.constrainHeight(i1 + verticalPadding),
                alignmentLines,
                placement
            )
            1 -> scope.layout(
                constraints.constrainWidth(i + horizontalPadding),
                constraints.constrainHeight(i1 + verticalPadding),
                alignmentLines,
                placement
            )
            else -> scope.layout(
                constraints.constrainWidth(i + horizontalPadding),
                constraints.constrainHeight(i1 + verticalPadding),
                alignmentLines,
                placement
            )
        }
    }

    override fun invoke(i: Int, i1: Int, placement: Placeable.PlacementScope.() -> Unit): MeasureResult =
        placeItem(i, i1, placement)
}
