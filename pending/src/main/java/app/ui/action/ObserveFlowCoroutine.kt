/*
 * Suspends while collecting this flow into a ForwardingCollector built around the given collector
 * and the constant 5.
 */
package app.ui.action

import flowutil.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<T>.observeFlowCoroutine(
    collector: FlowCollector<*>
) {
    this.collect(ForwardingCollector(collector, 5))
}
