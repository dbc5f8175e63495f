package app.cheering

import app.graphics.GraphicsLayerScope
import compose.runtime.internal.ComposeState

/**
 * Modes 0 and 1 both drive alpha. Any other mode moves the layer up by the value, since
 * translation is negated.
 */
internal class GraphicsLayerUpdater(val mode: Int, private val animatedValue: ComposeState<Number>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layerScope: GraphicsLayerScope) {
        when (mode) {
            0 -> layerScope.setAlpha(animatedValue.value.toFloat())
            1 -> layerScope.setAlpha(animatedValue.value.toFloat())
            else -> layerScope.setTranslationY(-animatedValue.value.toFloat())
        }
    }
}
