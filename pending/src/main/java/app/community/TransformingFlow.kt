/*
 * Adapts one source to a Flow, and the integer kind chooses how collection happens. Kinds 0 to 8
 * and the fallback branch cast the source to a flow type and collect it through a wrapping
 * collector built around the downstream collector with a fixed code. Kinds 9 to 11 emit list
 * elements, array elements or the source itself directly. Each collect call walks the source again
 * from the start.
 */
package app.community

import app.dispatch4.SwitchingCollector
import app.dispatch4.ScopedFlow
import app.flow3.MappedCollector
import app.flow5.SwitchingFlow
import app.community.mapping.TransformCollector
import app.community.mapping.IndexedFlow
import app.community.mapping.ForwardingFlow
import app.flow7.TransformCollector as FlowTransformCollector
import app.billing.FlowMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformingFlow(
    private val source: Any?,
    private val kind: Int,
) : Flow<Any?> {
    /**
     * A bare list gets kind 9, so collecting it emits its elements in order.
     */
    constructor(list: List<*>) : this(list, 9)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The kind must match the runtime type of the source; a mismatch fails with
        // ClassCastException only when collect runs, not when the object is built.
        when (kind) {
        0 -> (source as ScopedFlow<Any?>).collect(SwitchingCollector(collector, 4))
        1 -> (source as ScopedFlow<Any?>).collect(SwitchingCollector(collector, 5))
        2 -> (source as Flow<Any?>).collect(SwitchingCollector(collector, 9))
        3 -> (source as Flow<Any?>).collect(SwitchingCollector(collector, 13))
        4 -> (source as Flow<Any?>).collect(TransformCollector(collector, 13))
        5 -> (source as SwitchingFlow).collect(MappedCollector(collector, 2))
        6 -> (source as IndexedFlow).collect(MappedCollector(collector, 13))
        7 -> (source as ForwardingFlow).collect(FlowTransformCollector(collector, 19))
        8 -> (source as ScopedFlow<Any?>).collect(FlowTransformCollector(collector, 26))
        9 -> {
            // Emits each list element in order
            for (item in source as List<*>) {
                collector.emit(item)
            }
        }
        10 -> {
            // Emits each array element in order
            for (item in source as Array<*>) {
                collector.emit(item)
            }
        }
        11 -> {
            // The whole source goes out as one item, even when it is a collection or null.
            collector.emit(source)
        }
        12 -> {
            coroutineScope(so.u_2(source as ro.v_2, collector, null) as suspend CoroutineScope.() -> Unit)
        }
        else -> {
            (source as IndexedFlow).collect(FlowMapper(collector, 3))
        }
    }
}
}
