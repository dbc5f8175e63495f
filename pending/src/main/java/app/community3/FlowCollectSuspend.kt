package app.community3

import app.dispatch4.SwitchingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] and forwards its values to this collector through a [SwitchingCollector].
 */
suspend fun FlowCollector<Any>.FlowCollectSuspend(flow: Flow<Any>) {
    // Returns only when the flow completes or the caller is cancelled.
    flow.collect(SwitchingCollector(this, 19))
}
