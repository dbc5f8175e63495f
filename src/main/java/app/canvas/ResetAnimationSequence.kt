package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * Resets the visibility and selection state, snaps both fades to zero, then animates the rotation back to zero.
 */
internal suspend fun resetAnimationSequence(
    rotation: Animatable<Float, *>,
    fade: Animatable<Float, *>,
    alpha: Animatable<Float, *>,
    visible: MutableState<Boolean>,
    selected: MutableState<Boolean>,
): AnimationResult<Float, *> {
    visible.value = false
    selected.value = false
    // The fades are snapped rather than animated, so both disappear at once before the wheel
    // rewinds.
    fade.snapTo(0.0f)
    alpha.snapTo(0.0f)
    // The result is returned so the caller can tell whether the 300 ms rewind completed or was
    // interrupted.
    return rotation.animateTo(
        targetValue = 0.0f,
        animationSpec = tween(durationMillis = 300),
    )
}
