/*
 * Placement lambda that shifts a measured child horizontally by the scroll animatable's value, or
 * by the fallback offset when that animatable is null.
 */
package app.ui7

import androidx.compose.ui.layout.Placeable

class OffsetLayoutLambda(
    private val placeable: Placeable,
    private val state: Window2,
    private val fallbackOffset: Float,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // toInt truncates, so a value of 12.7 places the child at x = 12.
        val converted = (state.scrollAnimatable?.value ?: fallbackOffset).toInt()
        scope.placeRelative(placeable, converted, 0)
    }
}
