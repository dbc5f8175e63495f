/*
 * Measures two content groups with the same incoming constraints and sizes the layout from them.
 * It then gives both lists of placeables, the constraints and the scope to a mode-0
 * RewardListLambda, which does the placing.
 */
package app.catalog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Measures two content groups; the layout is as wide as the constraints allow and as tall
 * as the tallest item of the first group.
 */
object RewardRowMeasurePolicy : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        val itemsList: List<Measurable> = measurables[0]
        val entry: List<Measurable> = measurables[1]

        // Each child gets the parent's full constraints, and none are reduced by the size of its
        // siblings.
        val measuredList = itemsList.map { it.measure(constraints) }
        val measuredList2 = entry.map { it.measure(constraints) }

        val maxWidth = constraints.maxWidth

        // The height starts as null so the first item sets it, and an empty first group falls back
        // to 0. For example, heights 20, 48 and 32 give 48. The second group never affects the
        // height.
        var maxHeight: Int? = null
        measuredList.forEach { placeable ->
            val currentHeight = placeable.height
            if (maxHeight == null || maxHeight!! < currentHeight) {
                maxHeight = currentHeight
            }
        }

        val height = maxHeight ?: 0
        val placementBlock = RewardListLambda(measuredList, measuredList2, constraints, this)
        return layout(maxWidth, height, emptyMap(), placementBlock)
    }
}
