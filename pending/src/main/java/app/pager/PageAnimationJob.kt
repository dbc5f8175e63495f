/*
 * Cancels the job currently held in jobRef. It starts a RefreshJob only when animation is
 * requested and the state can scroll, then collects a snapshotFlow built from StateGetterLambda
 * through a PollingCollector wrapped in OperatorCollector. A snapshotFlow never completes on its
 * own, so invoke stays suspended in collect until the scope is cancelled.
 */
package app.pager

import androidx.compose.runtime.snapshotFlow
import app.flow.ops.OperatorCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PageAnimationJob(val jobRef: Ref.ObjectRef<Job?>, val shouldAnimate: Boolean, val state: AndroidViewHolder, val animationDurationMillis: Long, val pageLoadDelayMillis: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ref = jobRef.element
        ref?.cancel(null)

        if (shouldAnimate && state.canScroll()) {
            scope.launch(block = RefreshJob(state))
        }

        val layoutInfoFlow = snapshotFlow(StateGetterLambda(state, 1))
        val onLayoutInfoChanged = PollingCollector(shouldAnimate, jobRef, scope, animationDurationMillis, state, pageLoadDelayMillis, 1)
        val collector = OperatorCollector(onLayoutInfoChanged, 13)
        layoutInfoFlow.collect(collector)
    }
}
