/*
 * Suspends while the given alpha value animates to 1 over a 500 millisecond tween with the
 * standard easing curve, so the caller resumes once that animation call returns.
 */
package app.ad.banner

import animation.Animatable2
import animation.AnimationVector1D
import animation.EasingCurves
import animation.SpecFactory
import kotlinx.coroutines.CoroutineScope

class HideAlphaAnimation(private val alphaState: Animatable2<Float, AnimationVector1D>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = 1f

        val spec = SpecFactory.tween(
            durationMillis = 500,
            easing = EasingCurves.standard,
        )

        alphaState.animateTo(state, spec)
    }
}
