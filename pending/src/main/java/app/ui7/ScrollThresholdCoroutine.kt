/*
 * Suspend block that ends a pull gesture by comparing the current offset with three times the
 * given threshold.
 */
package app.ui7

import androidx.compose.runtime.State
import app.callbacks.ItemState
import app.pull.PullRefreshState
import kotlinx.coroutines.CoroutineScope

class ScrollThresholdCoroutine(
    private val threshold: Float,
    private val animatable: PullRefreshState,
    private val offsetState: State<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scrollThreshold = FetchTokensContinuation.dragThreshold
        val floatValue = offsetState.value
        val limit = threshold * 3
        val state = animatable.state
        // With a threshold of 20 the limit is 60, so an offset of 45 snaps back and an offset of
        // 60 or more is released.
        if (floatValue < limit) {
            ItemState.snapBack(state, 0)
        } else {
            ItemState.release(state, 0)
        }
    }
}
