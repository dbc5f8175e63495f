/*
 * Suspends while animating the receiver to 1.0 over 200 ms with standard easing.
 */
package app.ad.banner

import animation.Animatable2
import animation.EasingCurves
import animation.tween

suspend fun Animatable2.animateFloat() {
  animateTo(targetValue = 1.0f, animationSpec = tween(durationMillis = 200, easing = EasingCurves.standardEasing))
}
