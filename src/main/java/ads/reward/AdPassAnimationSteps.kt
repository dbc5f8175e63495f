package ads.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/*
 * The ad pass dialog's single animation steps: each moves its value to 1f, the pulse back to 0f.
 */

class AlphaResetAnimation(private val value: Animatable<Float, AnimationVector1D>) {
    suspend fun invoke() { value.animateTo(1f) }
}

class FadeInAnimation(private val value: Animatable<Float, AnimationVector1D>) {
    suspend fun invoke() { value.animateTo(1f, tween(400)) }
}

class FadeInTweenAnimation(private val value: Animatable<Float, AnimationVector1D>) {
    suspend fun invoke() { value.animateTo(1f, tween(400)) }
}

class DelayedFadeInAnimation(private val value: Animatable<Float, AnimationVector1D>) {
    suspend fun invoke() { value.animateTo(1f, tween(400, 200)) }
}

class PulseAnimation(private val value: Animatable<Float, AnimationVector1D>) {
    suspend fun invoke() {
        value.animateTo(1f, tween(400))
        // Fade back out after a delay
        value.animateTo(0f, tween(400, 800))
    }
}

/** startupLoader's logo fade (FadeInQuickAnimation). */
suspend fun fadeInQuickAnimation(value: Animatable<Float, AnimationVector1D>) { value.animateTo(1f, tween(400)) }

/** startupLoader's letter fade (FadeInShortAnimation). */
suspend fun fadeInShortAnimation(value: Animatable<Float, AnimationVector1D>) { value.animateTo(1f, tween(200, 400)) }
