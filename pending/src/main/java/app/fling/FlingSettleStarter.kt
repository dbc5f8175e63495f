/*
 * Restarts settleLoop for every pointer gesture, passing the same state holders each time, so
 * scroll, offsets and rotation carry over from one gesture to the next.
 */
package app.fling

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.settleStart(
    state: MutableState<Boolean>,
    viewportHeight: Float,
    fraction: State<Float>,
    scrollOffset: MutableFloatState,
    xOffset: MutableFloatState,
    yOffset: MutableFloatState,
    rotation: MutableFloatState,
) {
    // awaitEachGesture waits until all pointers are up before starting the next gesture block.
    awaitEachGesture {
        settleLoop(
            state,
            viewportHeight,
            fraction,
            scrollOffset,
            xOffset,
            yOffset,
            rotation,
        )
    }
}
