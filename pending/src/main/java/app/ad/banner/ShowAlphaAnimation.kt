/*
 * Suspends while the given alpha value is animated up to 1 over a 500 millisecond tween using the
 * standard easing curve, resuming the caller when that call returns.
 */
package app.ad.banner

import animation.Animatable2
import animation.AnimationVector1D
import animation.EasingCurves
import animation.SpecFactory
import kotlinx.coroutines.CoroutineScope

class ShowAlphaAnimation(private val alphaState: Animatable2<Float, AnimationVector1D>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = 1f

        val spec = SpecFactory.tween(
            durationMillis = 500,
            easing = EasingCurves.standard,
        )

        alphaState.animateTo(state, spec)
    }
}
