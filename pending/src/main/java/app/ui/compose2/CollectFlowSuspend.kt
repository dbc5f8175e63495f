/*
 * Observes source through RoomBuilderFactory, wraps the resulting flow with DataBindingUtils, and
 * suspends while collecting it, giving values to action through a DelegatingCollector.
 */
package app.ui.compose2

import app.compose.DelegatingCollector
import app.databinding.DataBindingUtils
import app.room.RoomBuilderFactory
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectFlowSuspend(
    source: k0.i1_2,
    action: (Any?) -> Unit
) {
    val flow = DataBindingUtils.wrap(RoomBuilderFactory.observe(d0.h_2(source, 3)))
    flow.collect(DelegatingCollector(action, 10))
}
