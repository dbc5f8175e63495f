/*
 * Measures children stacked in one box. The box starts at the incoming minimum size and grows to
 * the largest child measured with childConstraints, and every child is placed by
 * placeWithAlignment using the full box size and the one alignment. Children whose parent data is
 * a MatchParentData with matchParent true do not affect the box size; they are measured after the
 * others, against constraints that fix them to the box. propagateMinConstraints decides whether
 * the incoming minimums reach the children, no children gives an empty layout at the minimum size,
 * and a single child takes a shorter path.
 */
package app.ui.compose6

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEachIndexed

internal class StackMeasurePolicy(
    private val alignment: Alignment,
    private val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // With no children the layout is minWidth × minHeight with nothing placed; for example,
        // min 0×0 gives a zero-size layout.
        if (measurables.isEmpty()) {
            return layout(
                constraints.minWidth,
                constraints.minHeight,
                emptyMap()
            ) {}
        }

        val childConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            // With propagateMinConstraints false the minimums become zero and the maximums stay,
            // so for min 100×50 and max 300×200 a child may measure anywhere from 0 to 300 wide
            // and 0 to 200 high.
            constraints.copy(minWidth = 0, minHeight = 0)
        }

        return if (measurables.size == 1) {
            val measurable = measurables[0]
            // Missing parent data, or parent data of another type, counts as not matching the
            // parent.
            val boxChildDataNode = measurable.parentData as? MatchParentData
            val matchesParentSize = boxChildDataNode?.matchParent ?: false
            val (placeable, boxWidth, boxHeight) = if (!matchesParentSize) {
                // Take the max of the parent's minWidth/minHeight and the placeable's width/height.
                val p = measurable.measure(childConstraints)
                // For minWidth 100, a child 80 wide gives a box 100 wide, and a child 120 wide
                // gives a box 120 wide.
                val width = maxOf(constraints.minWidth, p.width)
                val height = maxOf(constraints.minHeight, p.height)
                Triple(p, width, height)
            } else {
                // A lone matching child has no sibling to size against, so it is forced to exactly
                // the minimum size; with minWidth 0 it measures 0 wide.
                val width = constraints.minWidth
                val height = constraints.minHeight
                val p = measurable.measure(
                    Constraints.fixed(width, height)
                )
                Triple(p, width, height)
            }
            layout(boxWidth, boxHeight, emptyMap()) {
                placeWithAlignment(
                    this,
                    placeable,
                    measurable,
                    this@measure.layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        } else {
            val placeables = arrayOfNulls<Placeable>(measurables.size)
            // First measure non match parent size children to get the size of the Box.
            var hasMatchParentSizeChildren = false
            var boxWidth = constraints.minWidth
            var boxHeight = constraints.minHeight
            measurables.fastForEachIndexed { index, measurable ->
                val boxChildDataNode = measurable.parentData as? MatchParentData
                val matchesParentSize = boxChildDataNode?.matchParent ?: false
                if (!matchesParentSize) {
                    val p = measurable.measure(childConstraints)
                    placeables[index] = p
                    boxWidth = maxOf(boxWidth, p.width)
                    boxHeight = maxOf(boxHeight, p.height)
                } else {
                    // Matching children are only flagged here, and their slots stay null until the
                    // second pass.
                    hasMatchParentSizeChildren = true
                }
            }

            // Now measure match parent size children, if any.
            if (hasMatchParentSizeChildren) {
                // The infinity check is needed for default intrinsic measurements.
                val matchParentSizeConstraints = Constraints(
                    if (boxWidth != Constraints.Infinity) boxWidth else 0,
                    boxWidth,
                    if (boxHeight != Constraints.Infinity) boxHeight else 0,
                    boxHeight
                )

                // This pass fills the slots the first pass left null, so afterwards every slot
                // holds a Placeable. For a box 120 wide the width is fixed to 120..120, while a
                // box height of Constraints.Infinity becomes 0..Infinity.
                measurables.fastForEachIndexed { index, measurable ->
                    val boxChildDataNode = measurable.parentData as? MatchParentData
                    val matchesParentSize = boxChildDataNode?.matchParent ?: false
                    if (matchesParentSize) {
                        placeables[index] = measurable.measure(matchParentSizeConstraints)
                    }
                }
            }

            // Position the children.
            layout(boxWidth, boxHeight, emptyMap()) {
                // Children are placed in list order, and each is aligned within the full box
                // rather than within its own size.
                placeables.forEachIndexed { index, placeable ->
                    placeWithAlignment(
                        this,
                        placeable as Placeable,
                        measurables[index],
                        this@measure.layoutDirection,
                        boxWidth,
                        boxHeight,
                        alignment
                    )
                }
            }
        }
    }
}
