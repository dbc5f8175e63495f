/*
 * Waits delayMillis, then launches DelayedRefreshJob(state, intervalMillis) on the Main dispatcher
 * in the given scope. If the scope is cancelled during the delay, nothing is launched.
 */
package app.pager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoScrollDelayJob(val delayMillis: Long, val state: AndroidViewHolder, val intervalMillis: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        scope.launch(Dispatchers.Main, block = DelayedRefreshJob(state, intervalMillis))
    }
}
