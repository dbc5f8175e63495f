/*
 * Sets only a graphics layer's alpha from one animated value, with kind choosing whether that
 * value is used directly or inverted.
 */
package app.ad.banner

import androidx.compose.ui.graphics.GraphicsLayerScope
import animation.Animatable2
import animation.AnimationVector1D

class GraphicsLayerUpdater(
    private val alphaState: Animatable2<Float, AnimationVector1D>,
    layerKind: Int,
) : (GraphicsLayerScope) -> Unit {
    @JvmField
    val kind: Int = layerKind

    override fun invoke(p1: GraphicsLayerScope) {
        // Kinds 4, 9, 10, 11, 14 and 15 use 1 minus the value, and every other kind, unknown ones
        // included, uses it as is: with a value of 0.25, kind 4 gives alpha 0.75 and kind 1 gives
        // 0.25.
        when (kind) {
            1 -> p1.alpha = alphaState.value

            2 -> p1.alpha = alphaState.value

            3 -> p1.alpha = alphaState.value

            4 -> p1.alpha = 1.0f - alphaState.value

            5 -> p1.alpha = alphaState.value

            6 -> p1.alpha = alphaState.value

            7 -> p1.alpha = alphaState.value

            8 -> p1.alpha = alphaState.value

            9 -> p1.alpha = 1.0f - alphaState.value

            10 -> p1.alpha = 1.0f - alphaState.value

            11 -> p1.alpha = 1.0f - alphaState.value

            12 -> p1.alpha = alphaState.value

            13 -> p1.alpha = alphaState.value

            14 -> p1.alpha = 1.0f - alphaState.value

            15 -> p1.alpha = 1.0f - alphaState.value

            else -> p1.alpha = alphaState.value
        }
    }
}
