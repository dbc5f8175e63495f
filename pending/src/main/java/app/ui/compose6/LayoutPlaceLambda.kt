/*
 * Deferred placement of a single child: when the placement scope runs it, it passes the placeable,
 * its measurable and the measure scope's layout direction to placeWithAlignment, which aligns the
 * child inside the fixed width × height box.
 */
package app.ui.compose6

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class LayoutPlaceLambda(
    private val measurableResult: Placeable,
    private val containerMeasurable: Measurable,
    private val measureScope: MeasureScope,
    private val width: Int,
    private val height: Int,
    private val alignment: Alignment
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeWithAlignment(
            scope,
            measurableResult,
            containerMeasurable,
            measureScope.layoutDirection,
            width,
            height,
            alignment
        )
    }
}
