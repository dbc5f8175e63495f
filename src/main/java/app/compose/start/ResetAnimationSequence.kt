/*
 * Returns the sequence's state to its start: it clears both flags, scrolls both lists to the top,
 * empties the highlight, snaps four animatables to 0 and then fades blinkAnimation to 0.
 */
package app.compose.start

import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ResetAnimationSequence(
    private val leftState: LazyListState,
    private val rightState: LazyListState,
    private val fadeAnimation: Animatable2,
    private val slideAnimation: Animatable2,
    private val pulseAnimation: Animatable2,
    private val spinAnimation: Animatable2,
    private val blinkAnimation: Animatable2,
    private val activeFlag: MutableState<Boolean>,
    private val visibleFlag: MutableState<Boolean>,
    private val monthHighlight: MutableState<List<Int>>,
) {
    suspend fun run(): Any {
        activeFlag.value = false
        visibleFlag.value = false
        leftState.scrollToItem(0)
        rightState.scrollToItem(0)
        monthHighlight.value = emptyList()
        fadeAnimation.snapTo(0f)

        slideAnimation.snapTo(0f)

        pulseAnimation.snapTo(0f)

        spinAnimation.snapTo(0f)

        // This is the only animated step, so run suspends about 300 ms here and returns the result
        // of animateTo.
        return blinkAnimation.animateTo(0f, tween<Float>(durationMillis = 300))

    }
}
