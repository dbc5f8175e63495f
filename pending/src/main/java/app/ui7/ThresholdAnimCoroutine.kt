/*
 * Suspend block that settles a list drag from the current offset. A short drag runs a drag block
 * on the list state at default priority, and a long drag releases that state.
 */
package app.ui7

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.State
import app.drag.ListDragBlock
import app.drag.ListDragState
import app.sync3.ListState
import kotlinx.coroutines.CoroutineScope

class ThresholdAnimCoroutine(
    private val threshold: Float,
    private val animatable: ListState,
    private val offsetState: State<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scrollThreshold = FetchTokensContinuation.dragThreshold
        val floatValue = offsetState.value
        // With a threshold of 10 the limit is 30, so an offset of 29.9 takes the drag path and 30
        // is released.
        val limit = threshold * 3
        // Offsets below three times the threshold take the drag path, larger ones are released.
        if (floatValue < limit) {
            val state = animatable.state
            state.drag(MutatePriority.Default, ListDragBlock(state, null))
        } else {
            val state = animatable.state
            ListDragState.release(state, 0)
        }
    }
}
