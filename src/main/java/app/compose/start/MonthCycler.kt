/*
 * Runs a timed sequence on shared Compose state: while activeFlag is set it only calls
 * playbackBlock, otherwise the DiceRushRewarded mode launches concurrent animation jobs, sweeps
 * the month highlight, steps through moving cells and animates fadeAnimation to 1. The flags,
 * animatables and highlight are shared with ResetAnimationSequence and ResetHighlightFlag, which
 * clear or reverse what run sets; activeFlag stays true until ResetAnimationSequence clears it.
 */
package app.compose.start

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.compose.start.DiceRushNone as CommentArgs
import app.compose.start.ScreenMarker as RefreshBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/** The roll sequence's animated values (0 to 1): the screen's fades, slides and turns. */
internal typealias Animatable2 = Animatable<Float, AnimationVector1D>

/** The board cells (1..12) a step of the sequence lights. */
internal fun flagsFor(vararg cells: Int): List<Int> = cells.toList()

class MonthCycler(
    private val playbackBlock: suspend () -> Unit,
    private val cycleMode: RefreshBlock,
    private val fadeAnimation: Animatable2,
    private val activeFlag: MutableState<Boolean>,
    private val visibleFlag: MutableState<Boolean>,
    private val slideAnimation: Animatable2,
    private val pulseAnimation: Animatable2,
    private val spinAnimation: Animatable2,
    private val leftState: LazyListState,
    private val rightState: LazyListState,
    private val blinkAnimation: Animatable2,
    private val monthHighlight: MutableState<List<Int>>,
) {
    // Suspends the caller for the whole sequence while the launched jobs run alongside it in
    // coroutineScope; the DiceRushRewarded path lasts about 2.8 s + 0.2 s + 0.92 s + 0.6 s + 0.2 s
    // per moving cell + 0.3 s.
    suspend fun run(coroutineScope: CoroutineScope) {
        // A call made while activeFlag is still true takes the playback path instead of restarting
        // the sequence.
        if (activeFlag.value) {
            playbackBlock()
            return
        }
        when (cycleMode) {
            // This mode leaves every flag and animatable untouched.
            CommentArgs -> return
            is DiceRushRewarded -> {
                // Setting activeFlag before the delays means any call that comes in during them
                // takes the playback path above.
                activeFlag.value = true
                visibleFlag.value = true
                coroutineScope.launch { ShowIndicatorJob(slideAnimation).run() }
                coroutineScope.launch { ShowPanelJob(pulseAnimation).run() }
                coroutineScope.launch { ShowHeaderJob(spinAnimation).run() }
                coroutineScope.launch { SlideInAnimationJob(leftState, cycleMode).run() }
                coroutineScope.launch { SlideOutAnimationJob(rightState, cycleMode).run() }
                // The delays only pace this coroutine and do not wait for the launched jobs to
                // finish.
                delay(2800L)
                coroutineScope.launch { FadeOutJob(pulseAnimation).run() }
                coroutineScope.launch { FadeInJob(blinkAnimation).run() }
                delay(200L)

                // One second divided by 12 is about 83.3 ms, so the eleven steps of the sweep take
                // roughly 917 ms.
                val step = 1.seconds / 12

                // Grow the highlight from both ends of the year to all months, then shrink it back
                monthHighlight.value = flagsFor(1, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 2, 11, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 2, 3, 10, 11, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 2, 3, 4, 9, 10, 11, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 2, 3, 4, 5, 8, 9, 10, 11, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 2, 3, 4, 5, 8, 9, 10, 11, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 2, 3, 4, 9, 10, 11, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 2, 3, 10, 11, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 2, 11, 12)
                delay(step)
                monthHighlight.value = flagsFor(1, 12)
                delay(step)
                monthHighlight.value = flagsFor()

                delay(0.6.seconds)

                // Lights one cell at a time, 200 ms each: with movingCount 3 the highlight becomes
                // [1], [2] and then [3], while zero or less skips the loop and leaves the
                // highlight empty.
                for (i in 0 until cycleMode.movingCount) {
                    monthHighlight.value = flagsFor(i + 1)
                    delay(200L)
                }
                // The last lit cell stays in monthHighlight after visibleFlag is cleared.
                visibleFlag.value = false

                val spec = tween<Float>(durationMillis = 300)
                // animateTo suspends until the value reaches 1, so run returns only after this 300
                // ms fade.
                fadeAnimation.animateTo(1f, spec)
            }

        }
    }
}
