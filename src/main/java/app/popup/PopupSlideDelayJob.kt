/*
 * Scrolls by half the gap between the start offset and 300, both taken as dp.
 */
package app.popup

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class PopupSlideDelayJob(
    private val startOffset: Float,
    private val scrollState: ScrollState,
    private val density: Density,
) {
    suspend fun run() {
        val remaining = 300f - startOffset
        // Offsets of 300 or more skip scrolling.
        if (remaining > 0) {
            // Example: startOffset 100 leaves 200 dp, so the scroll is 100 dp in pixels.
            scrollState.scrollBy(with(density) { remaining.dp.toPx() } / 2f)
        }
    }
}
