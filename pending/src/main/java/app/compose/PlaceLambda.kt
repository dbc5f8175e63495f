/*
 * Places the placeable, with a layer and zIndex 0, at the per-axis sum of two packed offsets.
 */
package app.compose

import app.geometry.PackedOffset
import kotlin.jvm.internal.Lambda
import layout.Placeable
import layout.PlacementScope

class PlaceLambda(
    val placeable: Placeable,
    val position: Long,
    val offset: Long
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PlacementScope

        // For offset (5, 10) and position (20, 30), the placeable goes to (25, 40).
        val positionY = PackedOffset(position).y
        val y = PackedOffset(offset).y + positionY

        with(scope) {
            placeable.placeRelativeWithLayer(
                (offset shr 32).toInt() + (position shr 32).toInt(),
                y,
                0.0f
            )
        }

        return Unit
    }
}
