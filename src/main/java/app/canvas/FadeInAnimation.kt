/*
 * Sets the flag true first, then animates alpha to 1 over 300 ms. The call suspends until the fade
 * ends or its coroutine is cancelled.
 */
package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Fades the item in and marks it visible.
 */
internal suspend fun CoroutineScope.fadeInAnimation(
    alpha: Animatable<Float, *>,
    visibleState: MutableState<Boolean>,
) {
    visibleState.value = true
    alpha.animateTo(
        targetValue = 1.0f,
        animationSpec = tween(durationMillis = 300),
    )
}
