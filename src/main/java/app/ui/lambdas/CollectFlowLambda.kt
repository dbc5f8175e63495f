package app.ui.lambdas

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

// Cancels the running auto-scroll job, then restarts it each time the pager settles.
internal fun CollectFlowLambda(
    enabled: Boolean,
    state: PagerState,
    jobRef: Ref.ObjectRef<Job?>,
    delayMillis: Long,
): suspend CoroutineScope.() -> Unit = {
    jobRef.element?.cancel()
    if (enabled && state.canScrollForward) {
        // This first step runs without a delay and is not stored in jobRef.
        launch {
            state.animateScrollToPage(state.currentPage + 1)
        }
    }
    snapshotFlow { state.isScrollInProgress }
        .filter { !it }
        .collect {
            // The flow also emits its current value at once, so an idle pager schedules a step
            // straight away.
            if (enabled) {
                // Cancelling before replacing ensures at most one delayed step is pending.
                jobRef.element?.cancel()
                jobRef.element = launch {
                    delay(delayMillis)
                    // currentPage is read after the delay, so the step goes from wherever the user
                    // left the pager.
                    state.animateScrollToPage(state.currentPage + 1)
                }
            }
        }
}
