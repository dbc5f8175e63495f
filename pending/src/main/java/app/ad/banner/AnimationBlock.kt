/*
 * Drives one of three behaviours chosen by kind: shifting and fading a graphics layer
 * horizontally, shifting it vertically against some bounds, or calling two stored callbacks in
 * order. Animation values are read on every invoke, so the layer tracks them as they change.
 */
package app.ad.banner

import androidx.compose.ui.graphics.GraphicsLayerScope
import animation.Animatable2
import animation.AnimationVector1D
import geometry.Bounds
import runtime.StateHolder

class AnimationBlock : (Any?) -> Unit {
    private val kind: Int
    private val size: Int

    private val target: Any?
    private val source: Any?

    constructor(
        target: (Int) -> Unit,
        size: Int,
        source: () -> Unit,
    ) {
        // The callback constructor always picks the else branch of invoke.
        kind = 2
        this.target = target
        this.size = size
        this.source = source
    }

    constructor(
        size: Int,
        target: Animatable2<Float, AnimationVector1D>,
        source: Any?,
        seed: Int,
    ) {
        kind = seed
        this.size = size
        this.target = target
        this.source = source
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Slides in horizontally while fading out.
                val scope = p1 as GraphicsLayerScope
                // With a layer width of 400 and size 100 this is 250, so translationX runs from
                // -250 at value 0 to 0 at value 1.
                val height = (scope.size.width + size) / 2
                scope.translationX =
                    (target as Animatable2<Float, AnimationVector1D>).value * height + -height
                scope.alpha = 1f - (source as Animatable2<Float, AnimationVector1D>).value
            }

            1 -> {
                // Slides in vertically from below the given bounds.
                val scope = p1 as GraphicsLayerScope
                // Example: size 800 and a top of 600 give 200, so translationY goes from 200 at
                // value 0 down to 0 at value 1.
                val offset = size - (source as StateHolder<Bounds>).value.top
                val height = offset
                scope.translationY =
                    height - (target as Animatable2<Float, AnimationVector1D>).value * height
            }

            else -> {
                (target as (Int) -> Unit).invoke(size)
                (source as () -> Unit).invoke()
            }
        }
    }
}
