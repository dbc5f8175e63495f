/*
 * Times the startup phase. After 200 ms it sets isStartupVisible and starts a pulse. After 2200 ms
 * more it launches three animations in parallel and returns without waiting for them.
 */
package ads.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.model3.BroadCastable
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ShowStartupFlow(
    private val isStartupVisible: MutableState<Boolean>,
    private val pulseProgress: Animatable<Float, AnimationVector1D>,
    private val delayedFadeInProgress: Animatable<Float, AnimationVector1D>,
    private val loaderProgress: Animatable<Float, AnimationVector1D>,
    private val isAnimating: MutableState<Boolean>,
    private val loaderSecondProgress: Animatable<Float, AnimationVector1D>,
    private val loaderThirdProgress: Animatable<Float, AnimationVector1D>,
    private val showFadeInProgress: Animatable<Float, AnimationVector1D>,
    private val broadCastable: BroadCastable,
    private val isGoldShown: MutableState<Boolean>
) {
    suspend fun invoke(scope: CoroutineScope) {
        delay(200.milliseconds)
        isStartupVisible.value = true

        // Launched rather than awaited, so the 2200 ms wait starts at the same moment as the
        // pulse.
        scope.launch { PulseAnimation(pulseProgress).invoke() }

        delay(2200.milliseconds)
        scope.launch { DelayedFadeInAnimation(delayedFadeInProgress).invoke() }
        scope.launch {
            startupLoader(loaderProgress, isAnimating, loaderSecondProgress, loaderThirdProgress)
        }
        // The fade-in, and the gold flag set after it, run alongside the loader and the delayed
        // fade rather than after them.
        scope.launch { ShowFadeInFlow(showFadeInProgress, broadCastable, isGoldShown).invoke() }
    }

}
