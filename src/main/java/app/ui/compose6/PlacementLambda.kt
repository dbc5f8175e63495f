/*
 * Places one placeable: kind 0 puts it at position (width, height), and any other kind centres it
 * in a width × height area by rounding each half-gap, so width 100 and a placeable 41 wide give x
 * = 29.5, rounded to 30. The secondary constructor takes the placeable first and always selects
 * kind 0.
 */
package app.ui.compose6

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class PlacementLambda(
    private val width: Int,
    private val placeable: Placeable,
    private val height: Int,
    private val kind: Int
) : Function1<Placeable.PlacementScope, Unit> {
    constructor(placeable: Placeable, width: Int, height: Int) : this(width, placeable, height, 0)

    override fun invoke(scope: Placeable.PlacementScope) {
        return when (kind) {
            0 -> with(scope) { placeable.place(width, height, 0.0f) }
            1 -> with(scope) { placeable.place(((width - placeable.width) / 2f).roundToInt(), ((height - placeable.height) / 2f).roundToInt(), 0.0f) }
            else -> with(scope) { placeable.place(((width - placeable.width) / 2f).roundToInt(), ((height - placeable.height) / 2f).roundToInt(), 0.0f) }
        }
    }
}
