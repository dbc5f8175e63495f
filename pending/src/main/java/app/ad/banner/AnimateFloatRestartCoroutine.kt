/*
 * Suspends until the receiver animates to 1.0 in 200 ms using standard easing.
 */
package app.ad.banner

import animation.Animatable2
import animation.EasingCurves
import animation.tween

suspend fun Animatable2.animateFloatRestart() {
  animateTo(targetValue = 1.0f, animationSpec = tween(durationMillis = 200, easing = EasingCurves.standardEasing))
}
