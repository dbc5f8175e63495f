/*
 * Measures and places three slot groups in one of two modes chosen by `type`. When `type` is 0,
 * all three groups are measured with the parent constraints, and their placement is handed to a
 * `RoulettePlacement` block that also receives the payload. For any other value, the first group
 * becomes equal-width cells across the full width. A list of per-cell positions is then written
 * into a `MutableState` held by the payload. The second and third groups are measured and drawn
 * along the bottom edge. The payload must match the mode: `i0.u0_2` for 0 and `z0.n3_2` otherwise,
 * or the cast throws.
 */
package app.canvas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.ui.screens2.RoulettePlacement
import kotlin.math.min

internal class RouletteMeasurePolicy(val payload: Any, val type: Int) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        when(type) {
            0 -> {
                val mainParent = measurables[0]
                val brush = measurables[1]
                val rank = measurables[2]
                // Every child gets the unchanged incoming constraints, so any one of them may take
                // up to the full available size.
                val mainPhs = mainParent.map { it.measure(constraints) }
                val brushPhs = brush.map { it.measure(constraints) }
                val rankPhs = rank.map { it.measure(constraints) }
                val maxW = constraints.maxWidth
                val maxH = constraints.maxHeight
                // The layout always claims the maximum width and height, whatever the children
                // measured.
                return layout(maxW, maxH, placementBlock = RoulettePlacement(brushPhs, mainPhs, rankPhs, constraints, this, payload as i0.u0_2))
            }
            else -> {
                val ms = constraints.maxWidth
                // Width is split by integer division, so the remainder is dropped: 1000 px over 3
                // cells gives 333 each, with 1 px unused. An empty group gives 0, which avoids
                // dividing by zero.
                val fitSize = if (measurables[0].isNotEmpty()) ms / measurables[0].size else 0
                // The row height is the tallest intrinsic height of any cell at the shared width,
                // and it stays 0 when there are no cells.
                val maxH = measurables[0].fold(0) { max, m -> m.maxIntrinsicHeight(fitSize).coerceAtLeast(max) }
                // Each entry holds the cell's start (`fitSize * i`), its width, and a content
                // width. The content width is the smaller of the intrinsic width and the cell
                // width, minus twice `z0.c3_2.a`, and never less than 24.dp.
                val positions = List(measurables[0].size) { i ->
                    val contentWidth = min(measurables[0][i].maxIntrinsicWidth(maxH), fitSize).toDp() - z0.c3_2.a * 2
                    z0.d3_2(fitSize.toDp() * i, fitSize.toDp(), maxOf(contentWidth, 24.dp))
                }
                ((payload as z0.n3_2).a as MutableState<List<z0.d3_2>>).value = positions
                // Each cell is forced to exactly `fitSize` by `maxH`.
                val tabPhs = measurables[0].map { it.measure(Constraints(fitSize, fitSize, maxH, maxH)) }
                // The second group keeps the parent bounds but drops the minimum height, so it can
                // be shorter than the row.
                val dividerPhs = measurables[1].map { it.measure(constraints.copy(minHeight = 0)) }
                val indicatorPhs = measurables[2].map { it.measure(Constraints(fitSize, fitSize, 0, maxH)) }
                // Both bottom-anchored groups start at x = 0 and sit so their lower edge meets the
                // row's bottom.
                return layout(ms, maxH) {
                    tabPhs.forEachIndexed { i, p -> p.placeRelative(i * fitSize, 0) }
                    dividerPhs.forEach { it.placeRelative(0, maxH - it.height) }
                    indicatorPhs.forEach { it.placeRelative(0, maxH - it.height) }
                }
            }
        }

    }

}
