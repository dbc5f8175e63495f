/*
 * Collects source until it completes, handing each value to an OperatorCollector that wraps
 * downstream.
 */
package app.flow.ops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StateCollectCoroutine(
    source: Flow<String>,
    downstream: FlowCollector<String>,
) {
    source.collect(OperatorCollector(downstream, 0))
}
