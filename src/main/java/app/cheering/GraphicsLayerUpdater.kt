/*
 * Applies a state's animated value to a graphics layer: modes 0 and 1 set alpha, and any other
 * mode sets translationY to the negated value, so positive values move the layer up.
 */
package app.cheering

import androidx.compose.runtime.State as ComposeState
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerUpdater(val mode: Int, private val animatedValue: ComposeState<Number>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layerScope: GraphicsLayerScope) {
        when (mode) {
            0 -> layerScope.alpha = animatedValue.value.toFloat()
            1 -> layerScope.alpha = animatedValue.value.toFloat()
            else -> layerScope.translationY = -animatedValue.value.toFloat()
        }
    }
}
