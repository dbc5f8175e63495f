/*
 * Runs as a coroutine body. When visibleState is true it waits 500 ms, sets resultState to true,
 * then keeps ticking the optional TickSource and calling onTick. When it is false it only clears
 * resultState and returns.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feedback.TickSource
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollLoopTask(
    private val tickSource: TickSource?,
    private val onTick: () -> Unit,
    private val visibleState: State<Boolean>,
    private val resultState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // After the first delay, ticks every 100 ms until the coroutine is cancelled.
    override suspend fun invoke(scope: CoroutineScope) {
        if (!visibleState.value) {
            // Returns at once without any ticking.
            resultState.value = false
        } else {
            delay(500.toDuration(DurationUnit.MILLISECONDS))
            resultState.value = true
            while (true) {
                // A null tickSource skips this step, but onTick still runs.
                tickSource?.tick()
                onTick()
                delay(100.toDuration(DurationUnit.MILLISECONDS))
            }
        }
    }
}
