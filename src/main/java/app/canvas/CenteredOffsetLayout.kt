/*
 * A measure policy that measures its one child with the incoming constraints, keeps the child's
 * size as the layout size, and moves the placement by one offset scaled separately on each axis.
 */
package app.canvas

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class CenteredOffsetLayout(
	private val xFactor: Double,
	private val yFactor: Double,
	private val offsetDp: Dp,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
	override fun invoke(
		measureScope: MeasureScope,
		measurable: Measurable,
		constraints: Constraints,
	): MeasureResult {
		// Example: offsetDp as 40px and a child 30 high give halfHeight 15 and offset 25.0, and
		// xFactor 0.5 truncates 12.5 to 12.
		val placeable = measurable.measure(constraints)
		val halfHeight = placeable.height / 2
		// Offset from the vertical centre of the content, scaled per axis.
		val offset = (with(measureScope) { offsetDp.toPx() } - halfHeight).toDouble()
		val offsetX = (xFactor * offset).toInt()
		val offsetY = (offset * yFactor).toInt()
		return measureScope.layout(placeable.width, placeable.height) {
			placeable.placeRelative(offsetX, offsetY)
		}
	}
}
