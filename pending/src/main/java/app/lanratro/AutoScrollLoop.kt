/*
 * Drives a steady auto-scroll: it suspends while the item state moves forward in 50 px steps and
 * returns once it can no longer scroll forward.
 */
package app.lanratro

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import app.callbacks.ItemState
import kotlin.time.Duration.Companion.seconds

internal suspend fun AutoScrollLoop(swipeableItemState: ItemState) {
    // Keep scrolling by 50 px per second until the end is reached
    while (true) {
        if(swipeableItemState.canScrollForward) {
            val spec: AnimationSpec<Float> = tween(
                durationMillis = 1.seconds.inWholeMilliseconds.toInt(),
                easing = LinearEasing
            )
            // Each step suspends for the whole one-second linear animation, so the end is checked
            // again only between steps.
            swipeableItemState.animateScrollBy(50f, spec)
        } else {
            break
        }
    }
}
