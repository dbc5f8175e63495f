/*
 * Restarts pager observation around a shared Ref that holds the running job. The Ref's old job is
 * cancelled first, and the Ref is then handed to FlowJobCollector, which receives each value of a
 * snapshot flow over the pager state.
 */
package app.ui.compose2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Cancels the previous job, then collects the pager's state changes.
@OptIn(ExperimentalFoundationApi::class)
suspend fun observerCollector(
    scope: CoroutineScope,
    queueWriteQueue: Ref.ObjectRef<Job>,
    processBatchFlush: Boolean,
    source: PagerState,
    withWindowAdAwaited: Long
) {
    queueWriteQueue.element?.cancel()
    // The sync call is launched rather than awaited, so collection below starts while the pager
    // settles.
    if (processBatchFlush && source.isScrollInProgress) {
        scope.launch {
            syncCollector(source)
        }
    }
    TransformedFlow(snapshotFlow(StateProbe(source, 1)), 27).collect(
        FlowJobCollector(
            processBatchFlush,
            queueWriteQueue,
            scope,
            withWindowAdAwaited,
            source,
            1
        )
    )
}
