/*
 * Starts a show's entry animation once, or hands off to an end callback if it has already started.
 * The first call sets isStarted, launches a reset animation, waits, scrolls the pager across the
 * remaining pages, then plays the reveal branch for the broadCastable subtype. Free waits for each
 * reveal in turn. HasAmount waits only for amountRevealProgress and launches the rest into the
 * caller's scope, so invoke can return while they are still running.
 */
package ads.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.model3.BroadCastable
import app.model3.Free
import app.model3.HasAmount
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowScreenEntryFlow(
    private val broadCastable: BroadCastable,
    private val onFree: suspend () -> Unit,
    private val onHasAmount: suspend () -> Unit,
    private val elapsed: Long,
    private val duration: Long,
    private val pagerState: PagerState,
    private val revealProgress: Animatable<Float, AnimationVector1D>,
    private val freeRevealProgress: Animatable<Float, AnimationVector1D>,
    private val freeFinalProgress: Animatable<Float, AnimationVector1D>,
    private val amountRevealProgress: Animatable<Float, AnimationVector1D>,
    private val isCompleted: MutableState<Boolean>,
    private val isStarted: MutableState<Boolean>,
    private val resetProgress: Animatable<Float, AnimationVector1D>,
    private val isAnimating: MutableState<Boolean>,
    private val tweenFadeInProgress: Animatable<Float, AnimationVector1D>,
    private val isStartupVisible: MutableState<Boolean>,
    private val pulseProgress: Animatable<Float, AnimationVector1D>,
    private val delayedFadeInProgress: Animatable<Float, AnimationVector1D>,
    private val loaderProgress: Animatable<Float, AnimationVector1D>,
    private val loaderSecondProgress: Animatable<Float, AnimationVector1D>,
    private val loaderThirdProgress: Animatable<Float, AnimationVector1D>,
    private val showFadeInProgress: Animatable<Float, AnimationVector1D>,
    private val isGoldShown: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Once completed, every later call does nothing, not even the end callbacks.
        if (isCompleted.value) return
        if (isStarted.value) {
            // Already started: hand over to the matching end handler
            when (broadCastable) {
                is Free -> onFree()
                is HasAmount -> onHasAmount()
                else -> throw NoWhenBranchMatchedException()
            }
            return
        }

        // Set before any suspension, so a second call that arrives during the delay or the scroll
        // takes the callback path above instead of starting again.
        isStarted.value = true
        scope.launch { AlphaResetAnimation(resetProgress).invoke() }

        delay(600.milliseconds)

        // Scroll across the remaining pages; the tween gets shorter as more time has elapsed
        val total = duration
        // Here elapsed and duration count pages: with duration 10 and elapsed 3, remaining is 6
        // and the scroll distance is six page strides (page size plus spacing).
        val remaining = total - elapsed - 1L
        val layoutInfo = pagerState.layoutInfo
        val target = (layoutInfo.pageSize + layoutInfo.pageSpacing).toFloat() * remaining.toFloat()
        // Scales a 5000 ms scroll by the share of time not yet elapsed: elapsed 3 of 10 gives 0.7
        // and a 3500 ms tween; elapsed 0 gives the full 5000 ms.
        val progressFraction = 1f - elapsed.toFloat() / total
        pagerState.animateScrollBy(
            target,
            tween(
                durationMillis = (5000f * progressFraction).toInt(),
                easing = defaultEasing,
            )
        )

        when (broadCastable) {
            is Free -> {
                revealProgress.animateTo(1f, tween(400))
                freeRevealProgress.animateTo(1f, tween(400))
                // Cleared between the second and third reveal, so the final step runs with
                // isAnimating already false.
                isAnimating.value = false
                freeFinalProgress.animateTo(1f, tween(400))
            }

            is HasAmount -> {
                scope.launch { FadeInAnimation(revealProgress).invoke() }
                amountRevealProgress.animateTo(1f, tween(400))
                scope.launch { FadeInTweenAnimation(tweenFadeInProgress).invoke() }
                scope.launch {
                    // Receives the launched coroutine's own scope, so the startup flow's child
                    // animations belong to this job rather than directly to the caller's scope.
                    ShowStartupFlow(
                        isStartupVisible,
                        pulseProgress,
                        delayedFadeInProgress,
                        loaderProgress,
                        isAnimating,
                        loaderSecondProgress,
                        loaderThirdProgress,
                        showFadeInProgress,
                        broadCastable,
                        isGoldShown
                    ).invoke(this)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
