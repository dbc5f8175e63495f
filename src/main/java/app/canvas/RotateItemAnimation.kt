/*
 * Spins rotation so the chosen slice lands in place, then clears the flag and fades alpha in. Each
 * step waits for the previous one.
 */
package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.quatelin.model.LuckySpinPrize
import kotlinx.coroutines.CoroutineScope

/**
 * Rotates the wheel to the item at [index], hides [visibleState], then fades [alpha] in.
 */
internal suspend fun CoroutineScope.rotateItemAnimation(
    index: Int,
    items: List<LuckySpinPrize>,
    rotation: Animatable<Float, *>,
    alpha: Animatable<Float, *>,
    visibleState: MutableState<Boolean>,
) {
    // The angle is the slice centre plus eight extra turns. With 4 items and index 1, (1 - 1.5/4 +
    // 8) * 360 = 3105 degrees.
    val angle = (1 - (index + 0.5f) / items.size + 8.0f) * 360.0f
    rotation.animateTo(
        targetValue = angle,
        animationSpec = tween(durationMillis = spinDuration.inWholeMilliseconds.toInt(), easing = easing),
    )
    visibleState.value = false
    alpha.animateTo(
        targetValue = 1.0f,
        animationSpec = tween(durationMillis = 300),
    )
}
