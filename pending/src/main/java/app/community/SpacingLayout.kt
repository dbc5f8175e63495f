/*
 * Sizes a layout from its first child: every child is measured with the incoming constraints, and
 * the reported height is that child's height minus the spacing and a fixed inset. The width is
 * always the maximum allowed width, and every child is placed at the top-left corner, so children
 * taller than the result can draw past its bottom edge.
 */
package app.community

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class SpacingLayout(val spacing: Dp) : MeasurePolicy {

        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            // At least one child is required, because the next step reads the first placeable.
            val placeables = measurables.map { it.measure(constraints) }
            // Height of the first child minus the spacing and the fixed inset
            val barHeight = (placeables[0].height - spacing.roundToPx() - VerticalInset.roundToPx()).coerceAtLeast(0)
            val resultWidth = constraints.maxWidth
            // Example: first child 120px, spacing 8px and inset 12px give a height of 100px; if
            // the subtraction goes below zero, the height is clamped to 0.
            return layout(
                resultWidth,
                barHeight,
                emptyMap()
            ) { placeables.forEach { it.placeRelative(0, 0) } }
        }
    }
