/*
 * Scrolls a lazy list forward in 50 px steps, each animated over one second, and suspends until
 * the list can scroll no further.
 */
package app.lanratro

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

public suspend fun AutoScrollTask(
    scrollState: LazyListState,
) {
    // The check runs again after each step finishes, so the loop ends once the end of the list is
    // reached.
    while (scrollState.canScrollForward) {

        val currentOffset = 50f
        val animSpec = tween<Float>(
            durationMillis = 1000,
            easing = FastOutSlowInEasing
        )
        scrollState.animateScrollBy(currentOffset, animSpec)
    }
}
