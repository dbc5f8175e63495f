/*
 * Runs a startup fade sequence: it clears the finished flag and fades alpha in, then starts the
 * logo and letter fades concurrently.
 */
package ads.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.startupLoader(
    alpha: Animatable<Float, AnimationVector1D>,
    startFinished: MutableState<Boolean>,
    logoAlpha: Animatable<Float, AnimationVector1D>,
    letterAlpha: Animatable<Float, AnimationVector1D>
) {
    startFinished.value = false

    // Suspends about 600 ms, a 200 ms delay plus a 400 ms tween, before either later fade starts.
    alpha.animateTo(1f, tween(durationMillis = 400, delayMillis = 200))

    launch { fadeInQuickAnimation(logoAlpha) }
    launch { fadeInShortAnimation(letterAlpha) }
}
