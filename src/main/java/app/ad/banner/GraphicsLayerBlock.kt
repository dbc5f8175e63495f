package app.ad.banner

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * graphicsLayer body: kinds 0 and 1 move the layer down by the animated value, other kinds scale it.
 */
internal class GraphicsLayerBlock(private val offset: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    /**
     * Both axes take the same value, so scaling keeps the aspect ratio.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (kind) {
            // Kinds 0 and 1 behave identically; callers use them to tell the two grid layers
            // apart.
            0 -> graphicsLayer.translationY = offset.value
            1 -> graphicsLayer.translationY = offset.value
            2 -> { graphicsLayer.scaleX = offset.value; graphicsLayer.scaleY = offset.value }
            else -> { graphicsLayer.scaleX = offset.value; graphicsLayer.scaleY = offset.value }
        }
    }

}
