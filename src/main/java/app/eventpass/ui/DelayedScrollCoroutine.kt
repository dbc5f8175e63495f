/*
 * A suspending block that scrolls scrollState back to offset 0 with a default spring; the distance
 * is the negated current value, so from 480 it scrolls by -480.
 */
package app.eventpass.ui

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

class DelayedScrollCoroutine(
    val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Animate back to the top of the scroll range
        scrollState.animateScrollBy((0 - scrollState.value).toFloat(), SpringSpec())
    }
}
