/*
 * Starts the result animation: clears the visible flag first, then animates the given value to 1
 * over 300 ms using tween's default easing.
 */
package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun LuckySpinAnimation(ySpring: Animatable<Float, AnimationVector1D>, visible: MutableState<Boolean>) {
    visible.value = false
    ySpring.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 300,
        )
    )
}
