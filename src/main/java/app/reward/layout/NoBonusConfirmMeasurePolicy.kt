/*
 * Places two content slots in one box. Pieces of the first slot stack downward from the top edge,
 * and pieces of the second stack upward from the bottom edge. Each piece is centred horizontally.
 */
package app.reward.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/** The no-bonus confirmation: the title slot centred at the top, the button slot centred at the bottom. */
object NoBonusConfirmMeasurePolicy : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        // Minimums are dropped so that a fixed-size parent does not force its children to stretch
        // to that size.
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val title = measurables[0].map { it.measure(loose) }
        val button = measurables[1].map { it.measure(loose) }
        // A bounded width is filled completely. An unbounded width takes the widest child across
        // both slots.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else (title + button).maxOf { it.width }
        // An unbounded height is the sum of every child: a title of 40 and a button of 48 give 88.
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else title.sumOf { it.height } + button.sumOf { it.height }
        return layout(width, height) {
            var y = 0
            // x centres each child: a width of 300 and a child of 100 give x = 100.
            title.forEach { it.placeRelative((width - it.width) / 2, y); y += it.height }
            var bottom = height
            // Walking the list reversed keeps the slot's last piece lowest, with earlier pieces
            // stacked above it.
            button.reversed().forEach { bottom -= it.height; it.placeRelative((width - it.width) / 2, bottom) }
        }
    }
}
