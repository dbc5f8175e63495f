/*
 * A graphicsLayer block: mode 0 rotates content 180 degrees when drawingState is true, and any
 * other mode dims it to 0.3 alpha when drawingState is false.
 */
package app.ui7

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBlock(
    private val drawingState: Boolean,
    private val graphicsLayerBlock: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (graphicsLayerBlock) {
            0 -> graphicsLayer.rotationZ = if (drawingState) 180f else 0f
            else -> graphicsLayer.alpha = if (drawingState) 1f else 0.3f
        }
    }
}
