package app.compose.start

import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState

/**
 * The jobs that MonthCycler launches beside the roll sequence (written from its calls): the dice panel slides in,
 * shows and turns; each dice reel turns to its number; the panel fades out and the piece fades in.
 */
class ShowIndicatorJob(private val slide: Animatable2) {
    suspend fun run() { slide.animateTo(1f, tween(400)) }
}

class ShowPanelJob(private val pulse: Animatable2) {
    suspend fun run() { pulse.animateTo(1f, tween(300)) }
}

class ShowHeaderJob(private val spin: Animatable2) {
    suspend fun run() { spin.animateTo(1f, tween(2000)) }
}

/** The left reel turns to the first die. */
class SlideInAnimationJob(private val reel: LazyListState, private val roll: DiceRushRewarded) {
    suspend fun run() = reel.animateScrollToItem(DiceFaces - 7 + roll.dice1Number)
}

/** The right reel turns to the second die. */
class SlideOutAnimationJob(private val reel: LazyListState, private val roll: DiceRushRewarded) {
    suspend fun run() = reel.animateScrollToItem(DiceFaces - 7 + roll.dice2Number)
}

class FadeOutJob(private val pulse: Animatable2) {
    suspend fun run() { pulse.animateTo(0f, tween(300)) }
}

class FadeInJob(private val blink: Animatable2) {
    suspend fun run() { blink.animateTo(1f, tween(300)) }
}
